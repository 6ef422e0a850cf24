/*
 * Supplies GoogleFitConnectionObserver objects built from a ConnectionNavigator, an
 * EnabledFeatureProvider, a GoogleFitService and UserPreferences. create stores the four Providers
 * and get resolves them at call time. newInstance then calls the constructor with the values in
 * that same order.
 */
package com.meldalio.logbook.feature.googlefit;

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitConnectionObserver_Factory implements Factory<GoogleFitConnectionObserver> {
    private final Provider<ConnectionNavigator> connectionNavigatorProvider;
    /**
     * Supplies the EnabledFeatureProvider type itself; "Provider" in the field name refers to that
     * type, not only to the Dagger wrapper.
     */
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;
    private final Provider<GoogleFitService> googleFitServiceProvider;
    private final Provider<UserPreferences> userPreferencesProvider;

    private GoogleFitConnectionObserver_Factory(Provider<ConnectionNavigator> provider, Provider<EnabledFeatureProvider> provider2, Provider<GoogleFitService> provider3, Provider<UserPreferences> provider4) {
        this.connectionNavigatorProvider = provider;
        this.enabledFeatureProvider = provider2;
        this.googleFitServiceProvider = provider3;
        this.userPreferencesProvider = provider4;
    }

    @Override
    public GoogleFitConnectionObserver get() {
        // The four Providers are resolved in parameter order on every call, and a new observer is
        // returned each time.
        return newInstance(this.connectionNavigatorProvider.get(), this.enabledFeatureProvider.get(), this.googleFitServiceProvider.get(), this.userPreferencesProvider.get());
    }

    /**
     * Public entry point in place of the private constructor. Nothing is resolved until get is
     * called.
     */
    public static GoogleFitConnectionObserver_Factory create(Provider<ConnectionNavigator> provider, Provider<EnabledFeatureProvider> provider2, Provider<GoogleFitService> provider3, Provider<UserPreferences> provider4) {
        return new GoogleFitConnectionObserver_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Direct construction path for callers that already hold the four objects.
     */
    public static GoogleFitConnectionObserver newInstance(ConnectionNavigator connectionNavigator, EnabledFeatureProvider enabledFeatureProvider, GoogleFitService googleFitService, UserPreferences userPreferences) {
        return new GoogleFitConnectionObserver(connectionNavigator, enabledFeatureProvider, googleFitService, userPreferences);
    }
}
