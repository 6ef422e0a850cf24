/*
 * Turns the CgmGroundControl from its provider into a PushNotificationHandler through the module's
 * Companion method and refuses a null result with a NullPointerException. The ground control is
 * resolved at each get, not when create stores the provider, so building the factory resolves
 * nothing.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler;
import com.meldalio.cgm.product.cgm.CgmGroundControl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class NotificationIntegrationUserModule_Companion_ProvidesPushNotificationHandlerFactory implements Factory<PushNotificationHandler> {
  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private NotificationIntegrationUserModule_Companion_ProvidesPushNotificationHandlerFactory(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // Each call resolves the ground control again and builds a new handler, unless the provider or
    // the module method returns shared objects.
    return providesPushNotificationHandler(cgmGroundControlProvider.get());
  }

  public static NotificationIntegrationUserModule_Companion_ProvidesPushNotificationHandlerFactory create(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new NotificationIntegrationUserModule_Companion_ProvidesPushNotificationHandlerFactory(cgmGroundControlProvider);
  }

  public static PushNotificationHandler providesPushNotificationHandler(
      CgmGroundControl cgmGroundControl) {
    // The handler gets only CgmGroundControl as input; no other dependency reaches it through this
    // factory.
    PushNotificationHandler handler = NotificationIntegrationUserModule.Companion.providesPushNotificationHandler(cgmGroundControl);
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
