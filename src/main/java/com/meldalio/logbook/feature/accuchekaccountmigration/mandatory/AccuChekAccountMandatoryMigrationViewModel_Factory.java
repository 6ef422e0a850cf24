/*
 * Produces AccuChekAccountMandatoryMigrationViewModel instances from five dependencies: scope,
 * sync coordinator, user profile store, fragment-args provider and web-content use case. create()
 * and the constructor only store the providers; get() resolves them and forwards the values to
 * newInstance, which calls the view model's constructor. Providers are matched to constructor
 * slots by position, and the fields are declared in a different order from those slots, so any
 * reordering must change the constructor, get() and newInstance together.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.mandatory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.accuchekaccountmigration.CreateAccuChekAccountMigrationWebContentUseCase;

public final class AccuChekAccountMandatoryMigrationViewModel_Factory implements Factory<AccuChekAccountMandatoryMigrationViewModel> {
    private final Provider<DestinationArgsProvider<AccuChekAccountMandatoryMigrationFragment.Args>> destinationArgsProvider;
    private final Provider<CreateAccuChekAccountMigrationWebContentUseCase> createAccuChekAccountMigrationWebContentProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;
    private final Provider<UserProfileStore> userProfileStoreProvider;
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Every call resolves all five providers in constructor order and returns a new view model, so
     * two calls with the same providers give two distinct objects.
     */
    @Override // javax.inject.Provider
    public AccuChekAccountMandatoryMigrationViewModel get() {
        return newInstance(this.viewModelScopeProvider.get(), this.syncCoordinatorProvider.get(), this.userProfileStoreProvider.get(), this.destinationArgsProvider.get(), this.createAccuChekAccountMigrationWebContentProvider.get());
    }

    /**
     * Every provider has a distinct type, so passing them in the wrong order fails to compile
     * rather than wiring the wrong dependency.
     */
    public AccuChekAccountMandatoryMigrationViewModel_Factory(Provider<ViewModelScope> provider, Provider<SyncCoordinator> provider2, Provider<UserProfileStore> provider3, Provider<DestinationArgsProvider<AccuChekAccountMandatoryMigrationFragment.Args>> provider4, Provider<CreateAccuChekAccountMigrationWebContentUseCase> provider5) {
        this.viewModelScopeProvider = provider;
        this.syncCoordinatorProvider = provider2;
        this.userProfileStoreProvider = provider3;
        this.destinationArgsProvider = provider4;
        this.createAccuChekAccountMigrationWebContentProvider = provider5;
    }

    public static AccuChekAccountMandatoryMigrationViewModel_Factory create(Provider<ViewModelScope> provider, Provider<SyncCoordinator> provider2, Provider<UserProfileStore> provider3, Provider<DestinationArgsProvider<AccuChekAccountMandatoryMigrationFragment.Args>> provider4, Provider<CreateAccuChekAccountMigrationWebContentUseCase> provider5) {
        return new AccuChekAccountMandatoryMigrationViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds directly from already resolved dependencies; the parameter order equals the view
     * model constructor's.
     */
    public static AccuChekAccountMandatoryMigrationViewModel newInstance(ViewModelScope viewModelScope, SyncCoordinator syncCoordinator, UserProfileStore userProfileStore, DestinationArgsProvider<AccuChekAccountMandatoryMigrationFragment.Args> destinationArgsProvider, CreateAccuChekAccountMigrationWebContentUseCase createAccuChekAccountMigrationWebContentUseCase) {
        return new AccuChekAccountMandatoryMigrationViewModel(viewModelScope, syncCoordinator, userProfileStore, destinationArgsProvider, createAccuChekAccountMigrationWebContentUseCase);
    }
}
