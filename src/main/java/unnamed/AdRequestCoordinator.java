package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestCoordinator implements AdRequestHandler {
    public final AdComponentFactory componentFactory;
    public final RequestValidator requestBuilder;
    public final TaskScheduler scheduler;
    public final ScheduledExecutorService executor;
    public final ListeningExecutor adapterFactory;

    public AdRequestCoordinator(
            AdComponentFactory componentFactory,
            RequestValidator requestBuilder,
            TaskScheduler scheduler,
            ScheduledExecutorService executor,
            ListeningExecutor adapterFactory) {
        this.componentFactory = componentFactory;
        this.requestBuilder = requestBuilder;
        this.scheduler = scheduler;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public final CallbackFuture requestAd(AdLoadRequest requestInfo, AdResponse responseInfo) {
        // Request and response are wrapped in an AdRequestTask, and the future from submit is
        // returned.
        return adapterFactory.submit(new AdRequestTask(
                this, requestInfo, responseInfo));
    }

    @Override
    public final boolean canHandle(AdLoadRequest requestInfo, AdResponse responseInfo) {
        // The params must be AdRequestInfo. A null adapter config returns false without asking the
        // validator.
        return (((AdRequestInfo) requestInfo.holder.params).getAdapterConfig() != null) && requestBuilder.isSupported(requestInfo, responseInfo);
    }
}
