/*
 * PrimitiveFactory whose primitive class is given as Object.class.
 */
package unnamed;

public final class EciesPrimitiveFactory extends PrimitiveFactory {
    // ECIES decryption has no class here.
    public EciesPrimitiveFactory() {
        super(Object.class);
    }
}
