package com.meldalio.logbook.common.notification.navigation;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new screen; the constructor is private, so factories come only from create.
 */
public final class EnableNotificationScreen_Factory implements d_2 {
  private final g_2 viewmodelProvider;

  private EnableNotificationScreen_Factory(
      g_2 viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  @Override
  public EnableNotificationScreen get() {
    // A view model is fetched per call, and the cast throws ClassCastException if the provider
    // yields any other type.
    return newInstance((EnableNotificationViewModel) viewmodelProvider.get());
  }

  public static EnableNotificationScreen_Factory create(
      g_2 viewmodelProvider) {
    return new EnableNotificationScreen_Factory(viewmodelProvider);
  }

  public static EnableNotificationScreen newInstance(EnableNotificationViewModel viewmodel) {
    return new EnableNotificationScreen(viewmodel);
  }
}
