/*
 * Builds AddBulkDataPointViewModel objects through Dagger's Factory interface from three
 * providers: a BulkAddTaskStore, a Registry and a ViewModelScope. Each get() reads all three
 * providers in that order and passes the values to newInstance, which constructs a new view model,
 * so repeated calls give distinct objects.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import com.quanoto.rmf.dawn.serialization.Registry;

import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddBulkDataPointViewModel_Factory implements Factory<AddBulkDataPointViewModel> {
  private final Provider<BulkAddTaskStore> bulkAddTaskStoreProvider;

  private final Provider<Registry> registryProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private AddBulkDataPointViewModel_Factory(Provider<BulkAddTaskStore> bulkAddTaskStoreProvider,
      Provider<Registry> registryProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.bulkAddTaskStoreProvider = bulkAddTaskStoreProvider;
    this.registryProvider = registryProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public AddBulkDataPointViewModel get() {
    // The argument order must match newInstance's parameters; the three types differ, so a swap
    // would not compile.
    return newInstance(bulkAddTaskStoreProvider.get(), registryProvider.get(), viewModelScopeProvider.get());
  }

  public static AddBulkDataPointViewModel_Factory create(
      Provider<BulkAddTaskStore> bulkAddTaskStoreProvider,
      Provider<Registry> registryProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new AddBulkDataPointViewModel_Factory(bulkAddTaskStoreProvider, registryProvider, viewModelScopeProvider);
  }

  /**
   * Lets callers construct the view model directly from values they already hold, without going
   * through the providers.
   */
  public static AddBulkDataPointViewModel newInstance(BulkAddTaskStore bulkAddTaskStore,
      Registry registry, ViewModelScope viewModelScope) {
    return new AddBulkDataPointViewModel(bulkAddTaskStore, registry, viewModelScope);
  }
}
