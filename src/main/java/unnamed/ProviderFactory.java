/*
 * Provider that returns a new ProvidedObject on each get call.
 */
package unnamed;

public final class ProviderFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
