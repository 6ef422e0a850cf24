/*
 * Builds TriggerSyncAllUserService objects for Dagger. The factory holds four providers, for app
 * activation observation, connectivity state, the sync coordinator and the user session. None of
 * them is resolved until get() is called. Each get() reads every provider once and passes the four
 * results, in constructor order, to newInstance(), which calls the TriggerSyncAllUserService
 * constructor. Code that already has the dependencies can call newInstance() itself.
 */
package com.meldalio.logbook.common.sync.backend;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TriggerSyncAllUserService_Factory implements Factory {
    private final Provider appActivationObserverProvider;
    private final Provider connectivityStateProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider userSessionProvider;

    private TriggerSyncAllUserService_Factory(Provider appActivationObserverProvider, Provider connectivityStateProvider, Provider syncCoordinatorProvider, Provider userSessionProvider) {
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static TriggerSyncAllUserService_Factory create(Provider appActivationObserverProvider, Provider connectivityStateProvider, Provider syncCoordinatorProvider, Provider userSessionProvider) {
        return new TriggerSyncAllUserService_Factory(appActivationObserverProvider, connectivityStateProvider, syncCoordinatorProvider, userSessionProvider);
    }

    public static TriggerSyncAllUserService newInstance(AppActivationObserver appActivationObserver, ConnectivityStateProvider connectivityStateProvider, SyncCoordinator syncCoordinator, UserSessionProvider userSessionProvider) {
        return new TriggerSyncAllUserService(appActivationObserver, connectivityStateProvider, syncCoordinator, userSessionProvider);
    }

    @Override
    public TriggerSyncAllUserService get() {
        // The casts from raw providers are checked only at run time, so a mismatched binding
        // surfaces as ClassCastException on this call, not when create() stores the providers.
        return newInstance((AppActivationObserver) this.appActivationObserverProvider.get(), (ConnectivityStateProvider) this.connectivityStateProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}
