package com.meldalio.logbook.common.sync.backend;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Each get call creates a fresh SyncCoordinatorImpl and resolves all four providers again.
 */
public final class SyncCoordinatorImpl_Factory implements Factory {
    private final Provider2 connectivityStateProvider;
    private final Provider2 dispatcherProvider;
    private final Provider2 syncServicesProvider;
    private final Provider2 userSessionProvider;

    private SyncCoordinatorImpl_Factory(Provider2 connectivityStateProvider, Provider2 dispatcherProvider, Provider2 syncServicesProvider, Provider2 userSessionProvider) {
        this.connectivityStateProvider = connectivityStateProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.syncServicesProvider = syncServicesProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static SyncCoordinatorImpl_Factory create(Provider2 connectivityStateProvider, Provider2 dispatcherProvider, Provider2 syncServicesProvider, Provider2 userSessionProvider) {
        return new SyncCoordinatorImpl_Factory(connectivityStateProvider, dispatcherProvider, syncServicesProvider, userSessionProvider);
    }

    /**
     * Lets callers build the coordinator without providers. Arguments are matched by position
     * only, so their order must follow the constructor.
     */
    public static SyncCoordinatorImpl newInstance(ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider, Iterable<SyncService<? extends SyncSubject>> iterable, UserSessionProvider userSessionProvider) {
        return new SyncCoordinatorImpl(connectivityStateProvider, dispatcherProvider, iterable, userSessionProvider);
    }

    @Override
    public SyncCoordinatorImpl get() {
        // Providers are queried left to right in parameter order. The raw Iterable cast drops the
        // element type, so wrong elements only fail once the coordinator iterates them.
        return newInstance((ConnectivityStateProvider) this.connectivityStateProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (Iterable) this.syncServicesProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}
