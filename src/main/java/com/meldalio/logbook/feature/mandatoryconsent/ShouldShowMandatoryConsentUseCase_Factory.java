/*
 * Dagger factory for ShouldShowMandatoryConsentUseCase, which takes an app activation observer, an
 * enabled-feature provider, a sync coordinator, a user session provider and a user store. create
 * stores the five providers, and get reads each one and passes the results to newInstance in the
 * same order.
 */
package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Provider;

public final class ShouldShowMandatoryConsentUseCase_Factory implements dagger.internal.Factory {
    private final Provider appActivationObserverProvider;
    /**
     * Despite its name, this field holds a Dagger Provider that yields an EnabledFeatureProvider,
     * one level above the value the use case receives.
     */
    private final Provider enabledFeatureProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider userSessionProvider;
    private final Provider userStoreProvider;

    private ShouldShowMandatoryConsentUseCase_Factory(Provider appActivationObserverProvider, Provider enabledFeatureProvider, Provider syncCoordinatorProvider, Provider userSessionProvider, Provider userStoreProvider) {
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userSessionProvider = userSessionProvider;
        this.userStoreProvider = userStoreProvider;
    }

    public static ShouldShowMandatoryConsentUseCase_Factory create(Provider appActivationObserverProvider, Provider enabledFeatureProvider, Provider syncCoordinatorProvider, Provider userSessionProvider, Provider userStoreProvider) {
        return new ShouldShowMandatoryConsentUseCase_Factory(appActivationObserverProvider, enabledFeatureProvider, syncCoordinatorProvider, userSessionProvider, userStoreProvider);
    }

    /**
     * Builds a new use case from ready values on each call; the factory itself caches nothing.
     */
    public static ShouldShowMandatoryConsentUseCase newInstance(AppActivationObserver appActivationObserver, EnabledFeatureProvider enabledFeatureProvider, SyncCoordinator syncCoordinator, UserSessionProvider userSessionProvider, UserStore userStore) {
        return new ShouldShowMandatoryConsentUseCase(appActivationObserver, enabledFeatureProvider, syncCoordinator, userSessionProvider, userStore);
    }

    @Override
    public ShouldShowMandatoryConsentUseCase get() {
        // A provider placed in the wrong slot fails at its cast here with ClassCastException.
        return newInstance((AppActivationObserver) this.appActivationObserverProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (UserStore) this.userStoreProvider.get());
    }
}
