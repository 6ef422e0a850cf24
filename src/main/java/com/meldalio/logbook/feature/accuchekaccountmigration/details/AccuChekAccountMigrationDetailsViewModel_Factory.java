/*
 * Dagger factory for the details view model. create only stores six providers; each get call asks
 * every provider for one value, casts it to the matching constructor type and passes the results
 * through newInstance, so the view model receives its scope, sync coordinator, user-profile and
 * enabled-feature stores, navigation arguments and the web-content use case in one fixed order.
 * Whether two view models share a dependency instance depends on how each provider is scoped, not
 * on this class.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.accuchekaccountmigration.CreateAccuChekAccountMigrationWebContentUseCase;

import dagger.internal.Provider;

public final class AccuChekAccountMigrationDetailsViewModel_Factory implements dagger.internal.Factory {
    /**
     * Held uncalled so that no dependency is resolved until get runs.
     */
    private final Provider viewModelScopeProvider;

    private final Provider syncCoordinatorProvider;

    private final Provider userProfileStoreProvider;

    private final Provider enabledFeatureStoreProvider;

    private final Provider destinationArgsProvider;

    private final Provider createAccuChekAccountMigrationWebContentProvider;

    /**
     * Private so that instances come only through create.
     */
    private AccuChekAccountMigrationDetailsViewModel_Factory(
            Provider viewModelScopeProvider,
            Provider syncCoordinatorProvider,
            Provider userProfileStoreProvider,
            Provider enabledFeatureStoreProvider,
            Provider destinationArgsProvider,
            Provider createAccuChekAccountMigrationWebContentProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.createAccuChekAccountMigrationWebContentProvider = createAccuChekAccountMigrationWebContentProvider;
    }

    @Override
    public AccuChekAccountMigrationDetailsViewModel get() {
        // Providers are queried once per call in the order the constructor takes its parameters;
        // if any returns the wrong type, its cast throws ClassCastException before the view model
        // is built.
        return newInstance(
                (ViewModelScope) viewModelScopeProvider.get(),
                (SyncCoordinator) syncCoordinatorProvider.get(),
                (UserProfileStore) userProfileStoreProvider.get(),
                (EnabledFeatureStore) enabledFeatureStoreProvider.get(),
                (ComposeDestinationArgsProvider) destinationArgsProvider.get(),
                (CreateAccuChekAccountMigrationWebContentUseCase) createAccuChekAccountMigrationWebContentProvider.get()
        );
    }

    /**
     * Stores the providers without calling them, so creating the factory triggers nothing on the
     * dependencies.
     */
    public static AccuChekAccountMigrationDetailsViewModel_Factory create(
            Provider viewModelScopeProvider,
            Provider syncCoordinatorProvider,
            Provider userProfileStoreProvider,
            Provider enabledFeatureStoreProvider,
            Provider destinationArgsProvider,
            Provider createAccuChekAccountMigrationWebContentProvider) {
        return new AccuChekAccountMigrationDetailsViewModel_Factory(
                viewModelScopeProvider,
                syncCoordinatorProvider,
                userProfileStoreProvider,
                enabledFeatureStoreProvider,
                destinationArgsProvider,
                createAccuChekAccountMigrationWebContentProvider
        );
    }

    /**
     * Builds the view model from ready instances; get goes through here so both paths construct it
     * the same way. The Args type argument on destinationArgsProvider is erased at runtime, so the
     * raw cast in get cannot check it.
     */
    public static AccuChekAccountMigrationDetailsViewModel newInstance(
            ViewModelScope viewModelScope,
            SyncCoordinator syncCoordinator,
            UserProfileStore userProfileStore,
            EnabledFeatureStore enabledFeatureStore,
            ComposeDestinationArgsProvider<AccuChekAccountMigrationDetailsScreen.Args> destinationArgsProvider,
            CreateAccuChekAccountMigrationWebContentUseCase createAccuChekAccountMigrationWebContent) {
        return new AccuChekAccountMigrationDetailsViewModel(
                viewModelScope,
                syncCoordinator,
                userProfileStore,
                enabledFeatureStore,
                destinationArgsProvider,
                createAccuChekAccountMigrationWebContent
        );
    }
}
