/*
 * Deprecated interface exposing a format descriptor and a config descriptor.
 */
package unnamed;

@Deprecated
public interface ProviderHolder {
    FormatDescriptor getFormat();

    ConfigDescriptor getConfig();
}
