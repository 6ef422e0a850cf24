/*
 * Supplies AccuChekAccountMigrationCoordinator instances to Dagger by pulling six dependencies
 * from their providers and handing them to the coordinator's constructor. create captures the
 * providers once, and get resolves every one of them on each call. get delegates to newInstance,
 * the shared construction step, which can also be called directly with ready-made values.
 * Arguments follow the constructor's order, not the order the fields are declared in.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.logout.LogoutArgs;
import com.meldalio.logbook.common.logout.LogoutCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountMigrationCoordinator_Factory implements Factory<AccuChekAccountMigrationCoordinator> {
    /**
     * Holds the provider of the AccuChek account destination. get() unwraps it, so newInstance
     * receives the CoordinatorDestination itself even though that parameter keeps the
     * Provider-style name.
     */
    private final Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> accuChekAccountProvider;
    private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;
    private final Provider<CoordinatorDestination<LogoutCoordinator, LogoutArgs>> logoutProvider;
    private final Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;
    private final Provider<UserSessionProvider> userSessionProvider;

    /**
     * Parameters run account destination, feature store, profile store, logout destination,
     * migration check, session. userProfileStoreProvider comes third here while logoutProvider is
     * declared third among the fields. Each parameter has a distinct type, so a misordered call
     * fails to compile rather than swapping dependencies.
     */
    private AccuChekAccountMigrationCoordinator_Factory(
            Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> accuChekAccountProvider,
            Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
            Provider<UserProfileStore> userProfileStoreProvider,
            Provider<CoordinatorDestination<LogoutCoordinator, LogoutArgs>> logoutProvider,
            Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider,
            Provider<UserSessionProvider> userSessionProvider) {
        this.accuChekAccountProvider = accuChekAccountProvider;
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.logoutProvider = logoutProvider;
        this.shouldShowAccuChekAccountMigrationProvider = shouldShowAccuChekAccountMigrationProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public AccuChekAccountMigrationCoordinator get() {
        // Every provider's get() runs on each call, in the constructor's order. Whether that
        // yields fresh or shared dependencies depends on how each provider is scoped, not on this
        // factory.
        return newInstance(accuChekAccountProvider.get(), enabledFeatureStoreProvider.get(), userProfileStoreProvider.get(), logoutProvider.get(), shouldShowAccuChekAccountMigrationProvider.get(), userSessionProvider.get());
    }

    /**
     * Static entry point for building the factory. It only stores the six providers, so nothing is
     * resolved until get() is called.
     */
    public static AccuChekAccountMigrationCoordinator_Factory create(
            Provider<CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>> accuChekAccountProvider,
            Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
            Provider<UserProfileStore> userProfileStoreProvider,
            Provider<CoordinatorDestination<LogoutCoordinator, LogoutArgs>> logoutProvider,
            Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider,
            Provider<UserSessionProvider> userSessionProvider) {
        return new AccuChekAccountMigrationCoordinator_Factory(accuChekAccountProvider, enabledFeatureStoreProvider, userProfileStoreProvider, logoutProvider, shouldShowAccuChekAccountMigrationProvider, userSessionProvider);
    }

    /**
     * Builds the coordinator directly from resolved values. get() funnels through here, so this is
     * the only place this factory calls the constructor.
     */
    public static AccuChekAccountMigrationCoordinator newInstance(
            CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs> accuChekAccountProvider,
            EnabledFeatureStore enabledFeatureStore,
            UserProfileStore userProfileStore,
            CoordinatorDestination<LogoutCoordinator, LogoutArgs> logoutProvider,
            ShouldShowAccuChekAccountMigrationUseCase shouldShowAccuChekAccountMigration,
            UserSessionProvider userSessionProvider) {
        return new AccuChekAccountMigrationCoordinator(accuChekAccountProvider, enabledFeatureStore, userProfileStore, logoutProvider, shouldShowAccuChekAccountMigration, userSessionProvider);
    }
}
