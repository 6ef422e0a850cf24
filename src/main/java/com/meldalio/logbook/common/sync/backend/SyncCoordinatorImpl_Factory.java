/*
 * Builds SyncCoordinatorImpl objects for Dagger from four providers: connectivity state, coroutine
 * dispatchers, the sync services and the user session. create() only stores the providers, and
 * nothing is resolved until get(). Each get() reads every provider once and hands the results to
 * newInstance(). Because newInstance() calls the constructor, every get() builds a new
 * SyncCoordinatorImpl from whatever the providers return at that moment.
 */
package com.meldalio.logbook.common.sync.backend;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncService;
import com.meldalio.logbook.common.sync.SyncSubject;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncCoordinatorImpl_Factory implements Factory {
    private final Provider connectivityStateProvider;
    private final Provider dispatcherProvider;
    /**
     * Yields the Iterable of SyncService<? extends SyncSubject> handed to the coordinator; get()
     * casts it to raw Iterable, so the element types are not checked at that point.
     */
    private final Provider syncServicesProvider;
    private final Provider userSessionProvider;

    private SyncCoordinatorImpl_Factory(Provider connectivityStateProvider, Provider dispatcherProvider, Provider syncServicesProvider, Provider userSessionProvider) {
        this.connectivityStateProvider = connectivityStateProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.syncServicesProvider = syncServicesProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static SyncCoordinatorImpl_Factory create(Provider connectivityStateProvider, Provider dispatcherProvider, Provider syncServicesProvider, Provider userSessionProvider) {
        return new SyncCoordinatorImpl_Factory(connectivityStateProvider, dispatcherProvider, syncServicesProvider, userSessionProvider);
    }

    public static SyncCoordinatorImpl newInstance(ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider, Iterable<SyncService<? extends SyncSubject>> iterable, UserSessionProvider userSessionProvider) {
        return new SyncCoordinatorImpl(connectivityStateProvider, dispatcherProvider, iterable, userSessionProvider);
    }

    @Override
    public SyncCoordinatorImpl get() {
        // Java evaluates the four provider calls left to right, in the same order as the
        // constructor parameters; a wrong type from any raw provider fails here with
        // ClassCastException.
        return newInstance((ConnectivityStateProvider) this.connectivityStateProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (Iterable) this.syncServicesProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}
