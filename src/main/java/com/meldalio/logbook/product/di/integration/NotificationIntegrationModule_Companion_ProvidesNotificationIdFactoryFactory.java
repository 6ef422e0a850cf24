/*
 * Supplies a NotificationIdFactory from NotificationIntegrationModule's companion, taking no
 * inputs, and rejects null. Because this factory is stateless, create always returns the one
 * instance kept in InstanceHolder.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.notification.NotificationIdFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationIntegrationModule_Companion_ProvidesNotificationIdFactoryFactory implements Factory<NotificationIdFactory> {
  @Override
  public NotificationIdFactory get() {
    // Each get call delegates to the companion again, since this class caches nothing.
    return providesNotificationIdFactory();
  }

  public static NotificationIntegrationModule_Companion_ProvidesNotificationIdFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationIdFactory providesNotificationIdFactory() {
    NotificationIdFactory factory = NotificationIntegrationModule.Companion.providesNotificationIdFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder; class initialization makes that step
     * thread-safe.
     */
    private static final NotificationIntegrationModule_Companion_ProvidesNotificationIdFactoryFactory INSTANCE = new NotificationIntegrationModule_Companion_ProvidesNotificationIdFactoryFactory();

    private InstanceHolder() {}
  }
}
