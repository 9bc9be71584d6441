/*
 * Answers ad requests by submitting an AdRequestTask to the listening executor and returning that
 * future. The task is built with this coordinator, so it can reach the factory, validator,
 * scheduler and executors held here. canHandle decides beforehand whether a request belongs here.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class AdRequestCoordinator implements AdRequestHandler {
    public final AdComponentFactory componentFactory;
    public final RequestValidator requestValidator;
    public final TaskScheduler scheduler;
    public final ScheduledExecutorService executor;
    public final ListeningExecutor listeningExecutor;

    public AdRequestCoordinator(
            AdComponentFactory componentFactory,
            RequestValidator requestValidator,
            TaskScheduler scheduler,
            ScheduledExecutorService executor,
            ListeningExecutor listeningExecutor) {
        this.componentFactory = componentFactory;
        this.requestValidator = requestValidator;
        this.scheduler = scheduler;
        this.executor = executor;
        this.listeningExecutor = listeningExecutor;
    }

    @Override
    public final CallbackFuture requestAd(AdLoadRequest requestInfo, AdResponse responseInfo) {
        // Returns at once; the outcome arrives only through the returned future.
        return listeningExecutor.submit(new AdRequestTask(
                this, requestInfo, responseInfo));
    }

    @Override
    public final boolean canHandle(AdLoadRequest requestInfo, AdResponse responseInfo) {
        // The adapter config is checked first, so the validator is asked only when the request's
        // params hold one. The params must be an AdRequestInfo or the cast throws.
        return (((AdRequestInfo) requestInfo.holder.params).getAdapterConfig() != null) && requestValidator.isSupported(requestInfo, responseInfo);
    }
}
