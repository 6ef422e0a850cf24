package com.meldalio.logbook.feature.accuchekaccountmigration;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;

import Ic.a_2;

import xc.d_2;

/**
 * Builds an AccuChekAccountMigrationViewModel from six held dependency sources. Every get()
 * creates a new view model.
 */
public final class AccuChekAccountMigrationViewModel_Factory implements d_2 {
  private final a_2 viewModelScopeProvider;

  private final a_2 enabledFeatureStoreProvider;

  private final a_2 syncCoordinatorProvider;

  private final a_2 userProfileStoreProvider;

  private final a_2 destinationArgsProvider;

  private final a_2 createAccuChekAccountMigrationWebContentProvider;

  @Override
  public AccuChekAccountMigrationViewModel get() {
    // The cast to DestinationArgsProvider of Args is unchecked. A provider of other args is not
    // caught here, only where the args are later used. A wrong type for the other casts throws
    // ClassCastException at once.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (EnabledFeatureStore) enabledFeatureStoreProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (DestinationArgsProvider<AccuChekAccountMigrationFragment.Args>) destinationArgsProvider.get(), (CreateAccuChekAccountMigrationWebContentUseCase) createAccuChekAccountMigrationWebContentProvider.get());
  }

  public AccuChekAccountMigrationViewModel_Factory(a_2 viewModelScopeProvider,
      a_2 enabledFeatureStoreProvider, a_2 syncCoordinatorProvider,
      a_2 userProfileStoreProvider, a_2 destinationArgsProvider,
      a_2 createAccuChekAccountMigrationWebContentProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.createAccuChekAccountMigrationWebContentProvider = createAccuChekAccountMigrationWebContentProvider;
  }

  /**
   * Same as calling the constructor with the same six sources in the same order.
   */
  public static AccuChekAccountMigrationViewModel_Factory create(
      a_2 viewModelScopeProvider, a_2 enabledFeatureStoreProvider,
      a_2 syncCoordinatorProvider, a_2 userProfileStoreProvider,
      a_2 destinationArgsProvider,
      a_2 createAccuChekAccountMigrationWebContentProvider) {
    return new AccuChekAccountMigrationViewModel_Factory(viewModelScopeProvider, enabledFeatureStoreProvider, syncCoordinatorProvider, userProfileStoreProvider, destinationArgsProvider, createAccuChekAccountMigrationWebContentProvider);
  }

  /**
   * Parameter order must match the view model constructor and the order in which get() reads its
   * sources.
   */
  public static AccuChekAccountMigrationViewModel newInstance(ViewModelScope viewModelScope,
      EnabledFeatureStore enabledFeatureStore, SyncCoordinator syncCoordinator,
      UserProfileStore userProfileStore,
      DestinationArgsProvider<AccuChekAccountMigrationFragment.Args> destinationArgsProvider,
      CreateAccuChekAccountMigrationWebContentUseCase createAccuChekAccountMigrationWebContentUseCase) {
    return new AccuChekAccountMigrationViewModel(viewModelScope, enabledFeatureStore, syncCoordinator, userProfileStore, destinationArgsProvider, createAccuChekAccountMigrationWebContentUseCase);
  }
}
