/*
 * Function from one Object parameter to an Object result.
 */
package unnamed;

public interface DbFunction {
    Object apply(Object param);
}
