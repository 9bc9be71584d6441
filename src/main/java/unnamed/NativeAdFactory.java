/*
 * Builds a NativeAdComponent from a load context, a tagged holder and a callback module.
 */
package unnamed;

public interface NativeAdFactory {
    NativeAdComponent create(AdLoadContext context, TaggedValue holder, NativeCallbackModule module);
}
