/*
 * Empty class whose instances AdRequestInfo carries as its ad request.
 */
package unnamed;

public final class AdRequestParcel {
}
