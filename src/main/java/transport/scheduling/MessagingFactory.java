/*
 * Factory that builds a new messaging object on every get() from four injected providers: an
 * executor, event storage, a retry scheduler and a sync guard. It keeps no instance between calls,
 * so each get() asks every provider again.
 */
package transport.scheduling;

import com.google.firebase.messaging.f0_2;

import core.RetrySchedulerProvider;

import guard.SyncGuard;

import dagger.internal.InstanceFactory;

import java.util.concurrent.Executor;

import providers.ViewModelDelegateProvider;

import store.EventStorage;

import work.RetryScheduler;

public final class MessagingFactory implements InstanceFactory {
    public final ViewModelDelegateProvider executorProvider;
    public final ViewModelDelegateProvider storeProvider;
    /**
     * Despite the name, this provider supplies the RetryScheduler passed as the third argument.
     */
    public final RetrySchedulerProvider loggerProvider;
    public final ViewModelDelegateProvider uploaderProvider;

    public MessagingFactory(ViewModelDelegateProvider executorProvider, ViewModelDelegateProvider storeProvider, RetrySchedulerProvider loggerProvider, ViewModelDelegateProvider uploaderProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        EventStorage eventStore = (EventStorage) this.storeProvider.get();
        RetryScheduler logger = (RetryScheduler) this.loggerProvider.get();
        SyncGuard uploader = (SyncGuard) this.uploaderProvider.get();
        // The providers are read in argument order, and the last argument is a fixed constant
        // passed unchanged.
        return new f0_2(executor, eventStore, logger, uploader, 15);
    }

}
