package com.meldalio.logbook.feature.accuchekaccountmigration.details;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.accuchekaccountmigration.CreateAccuChekAccountMigrationWebContentUseCase;

import zt.g_2;

/**
 * Supplies a new details view model on every get() call and fetches all six dependencies again
 * each time. Nothing here is cached.
 */
public final class AccuChekAccountMigrationDetailsViewModel_Factory implements zt.d_2 {
    private final g_2 viewModelScopeProvider;

    private final g_2 syncCoordinatorProvider;

    private final g_2 userProfileStoreProvider;

    private final g_2 enabledFeatureStoreProvider;

    private final g_2 destinationArgsProvider;

    private final g_2 createAccuChekAccountMigrationWebContentProvider;

    /**
     * All six fields share one type, so swapping two arguments in create still compiles. The
     * mistake only shows up as a ClassCastException when get() casts them.
     */
    private AccuChekAccountMigrationDetailsViewModel_Factory(
            g_2 viewModelScopeProvider,
            g_2 syncCoordinatorProvider,
            g_2 userProfileStoreProvider,
            g_2 enabledFeatureStoreProvider,
            g_2 destinationArgsProvider,
            g_2 createAccuChekAccountMigrationWebContentProvider) {
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.createAccuChekAccountMigrationWebContentProvider = createAccuChekAccountMigrationWebContentProvider;
    }

    @Override
    public AccuChekAccountMigrationDetailsViewModel get() {
        // Arguments are fetched and cast left to right. The first dependency of the wrong type
        // throws before the later ones are fetched. The args provider cast is raw, so a wrong Args
        // type is not caught here.
        return newInstance(
                (ViewModelScope) viewModelScopeProvider.get(),
                (SyncCoordinator) syncCoordinatorProvider.get(),
                (UserProfileStore) userProfileStoreProvider.get(),
                (EnabledFeatureStore) enabledFeatureStoreProvider.get(),
                (ComposeDestinationArgsProvider) destinationArgsProvider.get(),
                (CreateAccuChekAccountMigrationWebContentUseCase) createAccuChekAccountMigrationWebContentProvider.get()
        );
    }

    public static AccuChekAccountMigrationDetailsViewModel_Factory create(
            g_2 viewModelScopeProvider,
            g_2 syncCoordinatorProvider,
            g_2 userProfileStoreProvider,
            g_2 enabledFeatureStoreProvider,
            g_2 destinationArgsProvider,
            g_2 createAccuChekAccountMigrationWebContentProvider) {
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
     * Uses none of the held fields. Callers that already hold the dependencies can build the view
     * model directly.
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
