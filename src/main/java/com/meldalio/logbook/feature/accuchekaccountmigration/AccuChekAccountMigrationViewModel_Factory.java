/*
 * Constructs AccuChekAccountMigrationViewModel from six providers: a view-model scope, the
 * enabled-feature store, the sync coordinator, the user profile store, the destination arguments
 * of AccuChekAccountMigrationFragment and a use case for the migration web content. Building the
 * factory only keeps the providers. get() resolves all six in constructor order and passes them to
 * newInstance, so every get() creates a separate view model.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AccuChekAccountMigrationViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider enabledFeatureStoreProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider userProfileStoreProvider;

  /**
   * Yields the DestinationArgsProvider typed with AccuChekAccountMigrationFragment.Args, which
   * holds the arguments of the migration screen.
   */
  private final Provider destinationArgsProvider;

  /**
   * Despite its name, this provider yields a CreateAccuChekAccountMigrationWebContentUseCase,
   * which is passed as the last constructor argument.
   */
  private final Provider createAccuChekAccountMigrationWebContentProvider;

  @Override
  public AccuChekAccountMigrationViewModel get() {
    // The casts check only raw types at run time. The Args type parameter on
    // DestinationArgsProvider is erased, so a provider with a different argument type gets past
    // this line unnoticed.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (EnabledFeatureStore) enabledFeatureStoreProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (DestinationArgsProvider<AccuChekAccountMigrationFragment.Args>) destinationArgsProvider.get(), (CreateAccuChekAccountMigrationWebContentUseCase) createAccuChekAccountMigrationWebContentProvider.get());
  }

  public AccuChekAccountMigrationViewModel_Factory(Provider viewModelScopeProvider,
      Provider enabledFeatureStoreProvider, Provider syncCoordinatorProvider,
      Provider userProfileStoreProvider, Provider destinationArgsProvider,
      Provider createAccuChekAccountMigrationWebContentProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.createAccuChekAccountMigrationWebContentProvider = createAccuChekAccountMigrationWebContentProvider;
  }

  /**
   * Same as the constructor: it stores the six providers in order without resolving any of them.
   */
  public static AccuChekAccountMigrationViewModel_Factory create(
      Provider viewModelScopeProvider, Provider enabledFeatureStoreProvider,
      Provider syncCoordinatorProvider, Provider userProfileStoreProvider,
      Provider destinationArgsProvider,
      Provider createAccuChekAccountMigrationWebContentProvider) {
    return new AccuChekAccountMigrationViewModel_Factory(viewModelScopeProvider, enabledFeatureStoreProvider, syncCoordinatorProvider, userProfileStoreProvider, destinationArgsProvider, createAccuChekAccountMigrationWebContentProvider);
  }

  /**
   * Direct construction path used by get(). Callers that already hold the dependencies can use it
   * to skip the providers.
   */
  public static AccuChekAccountMigrationViewModel newInstance(ViewModelScope viewModelScope,
      EnabledFeatureStore enabledFeatureStore, SyncCoordinator syncCoordinator,
      UserProfileStore userProfileStore,
      DestinationArgsProvider<AccuChekAccountMigrationFragment.Args> destinationArgsProvider,
      CreateAccuChekAccountMigrationWebContentUseCase createAccuChekAccountMigrationWebContentUseCase) {
    return new AccuChekAccountMigrationViewModel(viewModelScope, enabledFeatureStore, syncCoordinator, userProfileStore, destinationArgsProvider, createAccuChekAccountMigrationWebContentUseCase);
  }
}
