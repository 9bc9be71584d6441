/*
 * Callable that builds an ad component from a request and response through the coordinator's
 * component factory, so the build can run wherever the Callable is called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AdRequestTask implements Callable<Object> {
    public final AdRequestCoordinator coordinator;
    public final AdLoadRequest request;
    public final AdResponse response;

    public AdRequestTask(AdRequestCoordinator coordinator, AdLoadRequest request, AdResponse response) {
        this.coordinator = coordinator;
        this.request = request;
        this.response = response;
    }

    @Override
    public Object call() {
        // The factory is read from the coordinator at call time, not at construction.
        return coordinator.componentFactory.build(request, response);
    }
}
