/*
 * Dagger factory that builds an EnableNotificationScreen from a view model supplied by a provider:
 * create wraps the provider, and get() pulls a view model and hands it to newInstance.
 */
package com.meldalio.logbook.common.notification.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnableNotificationScreen_Factory implements Factory {
  private final Provider viewmodelProvider;

  private EnableNotificationScreen_Factory(
      Provider viewmodelProvider) {
    this.viewmodelProvider = viewmodelProvider;
  }

  @Override
  public EnableNotificationScreen get() {
    // Each call asks the provider again and builds a new screen, and the cast fails if the
    // provider yields a different type.
    return newInstance((EnableNotificationViewModel) viewmodelProvider.get());
  }

  public static EnableNotificationScreen_Factory create(
      Provider viewmodelProvider) {
    return new EnableNotificationScreen_Factory(viewmodelProvider);
  }

  public static EnableNotificationScreen newInstance(EnableNotificationViewModel viewmodel) {
    return new EnableNotificationScreen(viewmodel);
  }
}
