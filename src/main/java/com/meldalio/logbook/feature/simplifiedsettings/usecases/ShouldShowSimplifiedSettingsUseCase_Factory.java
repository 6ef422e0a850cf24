/*
 * Builds ShouldShowSimplifiedSettingsUseCase objects for Dagger from four stored Providers:
 * enabled features, user preferences, user session and the dismissed-settings store. The
 * constructor, create(), newInstance() and the use case's constructor all take their arguments in
 * the same order. Values therefore pass through by position unchanged. Each get() fetches one
 * value per Provider, casts it and returns a new use case.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecases;

import dagger.internal.Provider;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.simplifiedsettings.store.SimplifiedSettingsDismissedStore;

import dagger.internal.Factory;

public final class ShouldShowSimplifiedSettingsUseCase_Factory implements Factory {
    private final Provider enabledFeatureProvider;
    private final Provider simplifiedSettingsDismissedStoreProvider;
    private final Provider userPreferencesProvider;
    private final Provider userSessionProvider;

    /**
     * The parameter order is enabledFeature, userPreferences, userSession, dismissedStore, which
     * differs from the field order above. Callers of create() must follow this parameter order.
     * Because every argument is an Provider, a mix-up compiles and only fails in get().
     */
    public ShouldShowSimplifiedSettingsUseCase_Factory(Provider enabledFeatureProvider, Provider userPreferencesProvider, Provider userSessionProvider, Provider simplifiedSettingsDismissedStoreProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.userSessionProvider = userSessionProvider;
        this.simplifiedSettingsDismissedStoreProvider = simplifiedSettingsDismissedStoreProvider;
    }

    /**
     * Passes its arguments straight to the constructor in the same order, so the same ordering
     * rule applies to callers of create().
     */
    public static ShouldShowSimplifiedSettingsUseCase_Factory create(Provider enabledFeatureProvider, Provider userPreferencesProvider, Provider userSessionProvider, Provider simplifiedSettingsDismissedStoreProvider) {
        return new ShouldShowSimplifiedSettingsUseCase_Factory(enabledFeatureProvider, userPreferencesProvider, userSessionProvider, simplifiedSettingsDismissedStoreProvider);
    }

    /**
     * Builds the use case from objects the caller already holds, without Providers. It is the only
     * call to the use case's constructor in this class.
     */
    public static ShouldShowSimplifiedSettingsUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider, UserPreferences userPreferences, UserSessionProvider userSessionProvider, SimplifiedSettingsDismissedStore simplifiedSettingsDismissedStore) {
        return new ShouldShowSimplifiedSettingsUseCase(enabledFeatureProvider, userPreferences, userSessionProvider, simplifiedSettingsDismissedStore);
    }

    @Override
    public ShouldShowSimplifiedSettingsUseCase get() {
        // The arguments are evaluated left to right, so the Providers are queried in constructor
        // order. If a cast fails, the Providers after it are never asked for a value.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (SimplifiedSettingsDismissedStore) this.simplifiedSettingsDismissedStoreProvider.get());
    }
}
