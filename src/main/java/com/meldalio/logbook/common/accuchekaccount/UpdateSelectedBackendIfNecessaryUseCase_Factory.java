/*
 * Builds UpdateSelectedBackendIfNecessaryUseCase objects for Dagger from two providers, one for
 * the backend store and one for the available-backend list. get() takes one value from each
 * provider and passes them on in that order. create() is the only entry point because the
 * constructor is private.
 */
package com.meldalio.logbook.common.accuchekaccount;

import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSelectedBackendIfNecessaryUseCase_Factory implements Factory<UpdateSelectedBackendIfNecessaryUseCase> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider;

  private UpdateSelectedBackendIfNecessaryUseCase_Factory(
      Provider<BackendStore> backendStoreProvider,
      Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
  }

  @Override
  public UpdateSelectedBackendIfNecessaryUseCase get() {
    // Both providers are asked on every call, so a new use case object is built each time get()
    // runs.
    return newInstance(backendStoreProvider.get(), getAvailableBackendListProvider.get());
  }

  public static UpdateSelectedBackendIfNecessaryUseCase_Factory create(
      Provider<BackendStore> backendStoreProvider,
      Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    return new UpdateSelectedBackendIfNecessaryUseCase_Factory(backendStoreProvider, getAvailableBackendListProvider);
  }

  /**
   * The argument order must match the use case's constructor: store first, then the list use case.
   */
  public static UpdateSelectedBackendIfNecessaryUseCase newInstance(
      BackendStore backendStore, GetAvailableBackendListUseCase getAvailableBackendList) {
    return new UpdateSelectedBackendIfNecessaryUseCase(backendStore, getAvailableBackendList);
  }
}
