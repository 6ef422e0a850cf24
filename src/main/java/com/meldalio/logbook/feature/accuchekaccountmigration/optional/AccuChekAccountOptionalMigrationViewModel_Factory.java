/*
 * Produces AccuChekAccountOptionalMigrationViewModel instances from six dependencies: scope, sync
 * coordinator, user profile store, enabled-feature store, details-screen args provider and
 * web-content use case. It follows the same shape as the mandatory-migration factory but adds
 * EnabledFeatureStore as the fourth argument and takes Compose destination args tied to the
 * details screen instead of fragment args. Providers are stored unresolved and only read when
 * get() runs.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.optional;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.accuchekaccountmigration.CreateAccuChekAccountMigrationWebContentUseCase;

public final class AccuChekAccountOptionalMigrationViewModel_Factory implements Factory<AccuChekAccountOptionalMigrationViewModel> {
    /**
     * Declared first but passed fourth; field order has no effect on wiring, only the argument
     * position in get() does.
     */
    private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;
    private final Provider<ComposeDestinationArgsProvider<AccuChekAccountOptionalMigrationDetailsScreen.Args>> destinationArgsProvider;
    private final Provider<CreateAccuChekAccountMigrationWebContentUseCase> createAccuChekAccountMigrationWebContentProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Resolves all six providers on every call, in constructor order, and returns a new view model
     * each time; Java evaluates these arguments left to right, so a provider that throws stops the
     * call before newInstance runs.
     */
    @Override // javax.inject.Provider
    public AccuChekAccountOptionalMigrationViewModel get() {
        return newInstance(this.viewModelScopeProvider.get(), this.syncCoordinatorProvider.get(), this.userProfileStoreProvider.get(), this.enabledFeatureStoreProvider.get(), this.destinationArgsProvider.get(), this.createAccuChekAccountMigrationWebContentProvider.get());
    }

    /**
     * Each parameter has a different type, so a misordered call to this constructor or to create()
     * does not compile.
     */
    public AccuChekAccountOptionalMigrationViewModel_Factory(Provider<ViewModelScope> provider, Provider<SyncCoordinator> provider2, Provider<UserProfileStore> provider3, Provider<EnabledFeatureStore> provider4, Provider<ComposeDestinationArgsProvider<AccuChekAccountOptionalMigrationDetailsScreen.Args>> provider5, Provider<CreateAccuChekAccountMigrationWebContentUseCase> provider6) {
        this.viewModelScopeProvider = provider;
        this.syncCoordinatorProvider = provider2;
        this.userProfileStoreProvider = provider3;
        this.enabledFeatureStoreProvider = provider4;
        this.destinationArgsProvider = provider5;
        this.createAccuChekAccountMigrationWebContentProvider = provider6;
    }

    public static AccuChekAccountOptionalMigrationViewModel_Factory create(Provider<ViewModelScope> provider, Provider<SyncCoordinator> provider2, Provider<UserProfileStore> provider3, Provider<EnabledFeatureStore> provider4, Provider<ComposeDestinationArgsProvider<AccuChekAccountOptionalMigrationDetailsScreen.Args>> provider5, Provider<CreateAccuChekAccountMigrationWebContentUseCase> provider6) {
        return new AccuChekAccountOptionalMigrationViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Skips providers entirely; the six arguments go to the view model constructor unchanged and
     * in the same order.
     */
    public static AccuChekAccountOptionalMigrationViewModel newInstance(ViewModelScope viewModelScope, SyncCoordinator syncCoordinator, UserProfileStore userProfileStore, EnabledFeatureStore enabledFeatureStore, ComposeDestinationArgsProvider<AccuChekAccountOptionalMigrationDetailsScreen.Args> composeDestinationArgsProvider, CreateAccuChekAccountMigrationWebContentUseCase createAccuChekAccountMigrationWebContentUseCase) {
        return new AccuChekAccountOptionalMigrationViewModel(viewModelScope, syncCoordinator, userProfileStore, enabledFeatureStore, composeDestinationArgsProvider, createAccuChekAccountMigrationWebContentUseCase);
    }
}
