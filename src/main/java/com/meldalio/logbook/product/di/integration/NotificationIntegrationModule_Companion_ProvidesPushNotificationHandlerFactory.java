/*
 * Supplies a PushNotificationHandler by passing a CgmGroundControl, fetched from a provider, to
 * NotificationIntegrationModule's companion, and rejects a null handler. Because it must hold that
 * provider, each create call builds a new factory instead of returning a shared one.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler;
import com.meldalio.cgm.product.cgm.CgmGroundControl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class NotificationIntegrationModule_Companion_ProvidesPushNotificationHandlerFactory implements Factory<PushNotificationHandler> {
  /**
   * Kept as a provider, so the ground control object is resolved only when get runs, and again on
   * every call.
   */
  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  @Override
  public PushNotificationHandler get() {
    return providesPushNotificationHandler(cgmGroundControlProvider.get());
  }

  public NotificationIntegrationModule_Companion_ProvidesPushNotificationHandlerFactory(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  public static NotificationIntegrationModule_Companion_ProvidesPushNotificationHandlerFactory create(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new NotificationIntegrationModule_Companion_ProvidesPushNotificationHandlerFactory(cgmGroundControlProvider);
  }

  public static PushNotificationHandler providesPushNotificationHandler(
      CgmGroundControl cgmGroundControl) {
    PushNotificationHandler handler = NotificationIntegrationModule.Companion.providesPushNotificationHandler(cgmGroundControl);
    // Throws NullPointerException on a null handler, so injection fails here rather than at first
    // use.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
