package com.meldalio.logbook.common.notification.ui;

import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;

import zt.d_2;
import zt.g_2;

public final class ShouldShowEnableNotificationsMessageUseCase_Factory implements d_2 {
  private final g_2 apiVersionProvider;

  private final g_2 areNotificationsEnabledProvider;

  private final g_2 enableNotificationsStoreProvider;

  private ShouldShowEnableNotificationsMessageUseCase_Factory(
      g_2 apiVersionProvider,
      g_2 areNotificationsEnabledProvider,
      g_2 enableNotificationsStoreProvider) {
    this.apiVersionProvider = apiVersionProvider;
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.enableNotificationsStoreProvider = enableNotificationsStoreProvider;
  }

  @Override
  public ShouldShowEnableNotificationsMessageUseCase get() {
    // Providers are read in order: API version, notification state, store. Each get() yields a new
    // use case.
    return newInstance((ApiVersionProvider) apiVersionProvider.get(), (AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (EnableNotificationsStore) enableNotificationsStoreProvider.get());
  }

  /**
   * All three parameters are g_2, so the compiler cannot catch a wrong order. A mismatch surfaces
   * as a ClassCastException inside get().
   */
  public static ShouldShowEnableNotificationsMessageUseCase_Factory create(
      g_2 apiVersionProvider,
      g_2 areNotificationsEnabledProvider,
      g_2 enableNotificationsStoreProvider) {
    return new ShouldShowEnableNotificationsMessageUseCase_Factory(apiVersionProvider, areNotificationsEnabledProvider, enableNotificationsStoreProvider);
  }

  /**
   * Builds the use case from ready-made dependencies, skipping the providers.
   */
  public static ShouldShowEnableNotificationsMessageUseCase newInstance(
      ApiVersionProvider apiVersionProvider,
      AreNotificationsEnabledUseCase areNotificationsEnabled,
      EnableNotificationsStore enableNotificationsStore) {
    return new ShouldShowEnableNotificationsMessageUseCase(apiVersionProvider, areNotificationsEnabled, enableNotificationsStore);
  }
}
