/*
 * Supplies ShouldShowAccuChekAccountMigrationUseCase to Dagger from four providers: enabled
 * features, sync coordination, user session and user profile store. create stores the providers;
 * get resolves each one on every call and passes them through newInstance to the use case
 * constructor. The constructor order puts the session before the profile store, unlike the field
 * declarations.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowAccuChekAccountMigrationUseCase_Factory implements Factory<ShouldShowAccuChekAccountMigrationUseCase> {
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;
    private final Provider<UserSessionProvider> userSessionProvider;

    /**
     * Parameter order is feature, sync, session, profile, and create, get and newInstance all
     * follow it. Because the four types differ, passing them out of order fails to compile.
     */
    private ShouldShowAccuChekAccountMigrationUseCase_Factory(
            Provider<EnabledFeatureProvider> enabledFeatureProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<UserSessionProvider> userSessionProvider,
            Provider<UserProfileStore> userProfileStoreProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userSessionProvider = userSessionProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    @Override
    public ShouldShowAccuChekAccountMigrationUseCase get() {
        // All four providers are queried on each call. Whether the use case shares its
        // dependencies across calls depends on each provider's scoping, not on this factory.
        return newInstance(enabledFeatureProvider.get(), syncCoordinatorProvider.get(), userSessionProvider.get(), userProfileStoreProvider.get());
    }

    public static ShouldShowAccuChekAccountMigrationUseCase_Factory create(
            Provider<EnabledFeatureProvider> enabledFeatureProvider,
            Provider<SyncCoordinator> syncCoordinatorProvider,
            Provider<UserSessionProvider> userSessionProvider,
            Provider<UserProfileStore> userProfileStoreProvider) {
        return new ShouldShowAccuChekAccountMigrationUseCase_Factory(enabledFeatureProvider, syncCoordinatorProvider, userSessionProvider, userProfileStoreProvider);
    }

    /**
     * The parameter named syncCoordinatorProvider receives the SyncCoordinator itself, not a
     * Provider, because get() has already resolved it.
     */
    public static ShouldShowAccuChekAccountMigrationUseCase newInstance(
            EnabledFeatureProvider enabledFeatureProvider,
            SyncCoordinator syncCoordinatorProvider,
            UserSessionProvider userSessionProvider,
            UserProfileStore userProfileStore) {
        return new ShouldShowAccuChekAccountMigrationUseCase(enabledFeatureProvider, syncCoordinatorProvider, userSessionProvider, userProfileStore);
    }
}
