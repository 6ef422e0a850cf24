/*
 * Provides a NotificationIdFactory that needs no inputs, so this factory has no fields and create
 * returns one shared instance instead of allocating a new one. get still calls the module's
 * Companion method on every call and rejects a null result.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.notification.NotificationIdFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory implements Factory<NotificationIdFactory> {
  @Override
  public NotificationIdFactory get() {
    return providesNotificationIdFactory();
  }

  public static NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationIdFactory providesNotificationIdFactory() {
    NotificationIdFactory factory = NotificationIntegrationProductModule.Companion.providesNotificationIdFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  /**
   * Holding the single instance in a nested class makes the JVM create it lazily and
   * thread-safely, the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory INSTANCE = new NotificationIntegrationProductModule_Companion_ProvidesNotificationIdFactoryFactory();

    private InstanceHolder() {}
  }
}
