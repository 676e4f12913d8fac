/*
 * Loads ad signals by building an ad component and returning its result. canLoad requires both a
 * configured adapter and the signal source's consent. load submits a task to resultTransformer
 * that calls requestFactory.create with a RequestModule and an AdapterModule, then returns
 * result() of what is built. The AdapterModule is given a supplier rather than a loaded value, so
 * signalSource.load runs only when that supplier is invoked. Its output is passed on together with
 * the config's timeoutSeconds, the scheduler, a SignalResultHandler bound to this requester, and
 * resultTransformer.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdSignalRequester implements AdSignalLoader {

    private final AdComponentFactory requestFactory;
    private final SignalSource signalSource;
    private final TaskFactory taskFactory;
    private final ScheduledExecutorService scheduler;
    private final FutureExecutor resultTransformer;

    public AdSignalRequester(AdComponentFactory requestFactory, SignalSource signalSource, TaskFactory taskFactory, ScheduledExecutorService scheduler, FutureExecutor resultTransformer) {
        this.requestFactory = requestFactory;
        this.signalSource = signalSource;
        this.taskFactory = taskFactory;
        this.scheduler = scheduler;
        this.resultTransformer = resultTransformer;
    }

    /**
     * These package-level accessors let other classes in the package reach the two factories while
     * the fields stay private.
     */
    static AdComponentFactory requestFactoryOf(AdSignalRequester requester) {
        return requester.requestFactory;
    }

    static TaskFactory taskFactoryOf(AdSignalRequester requester) {
        return requester.taskFactory;
    }

    @Override
    public final boolean canLoad(AdRequestData adRequest, AdSourceConfig adSignalsConfig) {
        // The && short-circuits, so signalSource.canLoad is never consulted when no adapter is
        // configured.
        return adRequest.info.config.getAdapter() != null && signalSource.canLoad(adRequest, adSignalsConfig);
    }

    @Override
    public final AdFuture load(AdRequestData adRequest, AdSourceConfig adSignalsConfig) {
        // The third RequestModule argument is passed as null.
        return resultTransformer.submit(() -> requestFactory.create(
                        new RequestModule(adRequest, adSignalsConfig, null),
                        new AdapterModule(adRequest.info.config.getAdapter(), () -> com.google.android.gms.internal.ads.mi.r(
                                com.google.android.gms.internal.ads.mi.o(signalSource.load(adRequest, adSignalsConfig), adSignalsConfig.timeoutSeconds, TimeUnit.SECONDS, scheduler),
                                new SignalResultHandler(this),
                                resultTransformer))
                ).result()
        );
    }
}
