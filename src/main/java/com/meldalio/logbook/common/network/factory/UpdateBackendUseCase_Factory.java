package com.meldalio.logbook.common.network.factory;

import zt.d_2;
import zt.g_2;

/**
 * @see UpdateBackendUseCase
 */
public final class UpdateBackendUseCase_Factory implements d_2<UpdateBackendUseCase> {
  private final g_2<BackendStore> backendStoreProvider;

  private final g_2<GetAvailableBackendListUseCase> getAvailableBackendListProvider;

  /**
   * Only create() reaches this constructor. Both sources are stored unread.
   */
  private UpdateBackendUseCase_Factory(g_2<BackendStore> backendStoreProvider,
      g_2<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
  }

  @Override
  public UpdateBackendUseCase get() {
    // The backend store is read before the backend list use case, and each call returns a new
    // UpdateBackendUseCase.
    return newInstance(backendStoreProvider.get(), getAvailableBackendListProvider.get());
  }

  public static UpdateBackendUseCase_Factory create(g_2<BackendStore> backendStoreProvider,
      g_2<GetAvailableBackendListUseCase> getAvailableBackendListProvider) {
    return new UpdateBackendUseCase_Factory(backendStoreProvider, getAvailableBackendListProvider);
  }

  /**
   * Direct path for callers that already hold a BackendStore and a GetAvailableBackendListUseCase.
   */
  public static UpdateBackendUseCase newInstance(BackendStore backendStore,
      GetAvailableBackendListUseCase getAvailableBackendList) {
    return new UpdateBackendUseCase(backendStore, getAvailableBackendList);
  }
}
