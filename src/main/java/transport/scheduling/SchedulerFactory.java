/*
 * Factory whose get() assembles a new Uploader on each call. Context, backend config, event
 * storage, retry scheduler, executor, sync guard and metrics store come from the injected
 * providers. The clock is always a new WallClock and the source is always a new IndexedSource
 * built with the fixed index 4. Nothing is cached, so each call asks all seven providers again.
 */
package transport.scheduling;

import android.content.Context;

import backends.BackendConfig;

import clocks.WallClock;

import core.RetrySchedulerProvider;

import guard.SyncGuard;

import dagger.internal.InstanceFactory;

import java.util.concurrent.Executor;

import providers.ViewModelDelegateProvider;

import sources.IndexedSource;

import store.EventStorage;
import store.MetricsStore;

import upload.Uploader;

import work.RetryScheduler;

public final class SchedulerFactory implements InstanceFactory {
    public final ViewModelDelegateProvider contextProvider;
    public final ViewModelDelegateProvider configProvider;
    public final ViewModelDelegateProvider storeProvider;
    /**
     * Supplies the RetryScheduler stored as the uploader's scheduler.
     */
    public final RetrySchedulerProvider loggerProvider;
    public final ViewModelDelegateProvider executorProvider;
    /**
     * Supplies the SyncGuard stored as the uploader's guard.
     */
    public final ViewModelDelegateProvider uploaderProvider;
    /**
     * Despite the name, this supplies the MetricsStore. The uploader's clock does not come from
     * here.
     */
    public final ViewModelDelegateProvider clockProvider;

    public SchedulerFactory(ViewModelDelegateProvider contextProvider, ViewModelDelegateProvider configProvider, ViewModelDelegateProvider storeProvider, RetrySchedulerProvider loggerProvider, ViewModelDelegateProvider executorProvider, ViewModelDelegateProvider uploaderProvider, ViewModelDelegateProvider clockProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
        this.uploaderProvider = uploaderProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        BackendConfig config = (BackendConfig) this.configProvider.get();
        EventStorage eventStore = (EventStorage) this.storeProvider.get();
        RetryScheduler logger = (RetryScheduler) this.loggerProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        SyncGuard uploader = (SyncGuard) this.uploaderProvider.get();
        // A new wall clock per Uploader, independent of any injected provider.
        WallClock environmentVal = new WallClock();
        IndexedSource environmentId = new IndexedSource(4);

        MetricsStore memo = (MetricsStore) this.clockProvider.get();

        // Fields are assigned one by one after construction, so the Uploader is only complete once
        // this method returns it.
        Uploader workerEnv = new Uploader();

        workerEnv.context = context;
        workerEnv.backendConfig = config;
        workerEnv.eventStore = eventStore;
        workerEnv.scheduler = logger;
        workerEnv.executor = executor;
        workerEnv.guard = uploader;
        workerEnv.clock = environmentVal;
        workerEnv.source = environmentId;
        workerEnv.metricsStore = memo;
        return workerEnv;
    }
}
