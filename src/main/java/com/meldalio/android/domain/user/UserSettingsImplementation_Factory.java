/*
 * Builds UserSettingsImplementation for the dependency injector from four providers, one per store
 * it reads. create() only keeps the providers, and nothing is resolved until get(). newInstance()
 * takes the stores directly, with no provider lookup. Every instance built here has its own
 * reference to each store the providers return.
 */
package com.meldalio.android.domain.user;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers only; each get() resolves them again and builds a new UserSettingsImplementation.
 */
public final class UserSettingsImplementation_Factory implements Factory {
    private final Provider userStoreProvider;
    private final Provider userProfileStoreProvider;
    private final Provider userPreferencesProvider;
    private final Provider enabledFeatureStoreProvider;

    private UserSettingsImplementation_Factory(Provider userStoreProvider, Provider userProfileStoreProvider,
            Provider userPreferencesProvider, Provider enabledFeatureStoreProvider) {
        this.userStoreProvider = userStoreProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    }

    /**
     * The constructor is private, so this is the way in. Pass the arguments in the constructor's
     * order: user store, profile store, preferences, enabled features.
     */
    public static UserSettingsImplementation_Factory create(Provider userStoreProvider, Provider userProfileStoreProvider,
            Provider userPreferencesProvider, Provider enabledFeatureStoreProvider) {
        return new UserSettingsImplementation_Factory(userStoreProvider, userProfileStoreProvider, userPreferencesProvider,
                enabledFeatureStoreProvider);
    }

    public static UserSettingsImplementation newInstance(UserStore userStore, UserProfileStore userProfileStore,
            UserPreferences userPreferences, EnabledFeatureStore enabledFeatureStore) {
        return new UserSettingsImplementation(userStore, userProfileStore, userPreferences, enabledFeatureStore);
    }

    @Override
    public UserSettingsImplementation get() {
        // The raw providers return Object, so each result is cast to its store type. A provider
        // bound to another type fails here with a ClassCastException. The arguments must follow
        // the order of the UserSettingsImplementation constructor.
        return newInstance((UserStore) userStoreProvider.get(), (UserProfileStore) userProfileStoreProvider.get(),
                (UserPreferences) userPreferencesProvider.get(), (EnabledFeatureStore) enabledFeatureStoreProvider.get());
    }
}
