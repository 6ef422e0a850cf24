/*
 * Hands out a NotificationIdFactory from the NotificationModule companion, which takes no inputs.
 * create() returns one shared factory object, while each get() still calls the companion and
 * rejects null.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.notification.NotificationIdFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_Companion_ProvidesNotificationIdFactoryFactory implements Factory<NotificationIdFactory> {
  @Override
  public NotificationIdFactory get() {
    return providesNotificationIdFactory();
  }

  public static NotificationModule_Companion_ProvidesNotificationIdFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationIdFactory providesNotificationIdFactory() {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.providesNotificationIdFactory());
  }

  /**
   * Lazy holder: the shared instance is built the first time create() reads it, once per class
   * loader.
   */
  private static final class InstanceHolder {
    private static final NotificationModule_Companion_ProvidesNotificationIdFactoryFactory INSTANCE = new NotificationModule_Companion_ProvidesNotificationIdFactoryFactory();
  }
}
