/*
 * Supplies NotificationSettingsIntentFactoryProvider objects to Dagger. The target takes no
 * dependencies, so create() hands out one shared factory, yet get() still builds a new target on
 * each call.
 */
package com.meldalio.cgm.common.settings;

import dagger.internal.Factory;

public final class NotificationSettingsIntentFactoryProvider_Factory implements Factory<NotificationSettingsIntentFactoryProvider> {
  public static NotificationSettingsIntentFactoryProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationSettingsIntentFactoryProvider newInstance() {
    return new NotificationSettingsIntentFactoryProvider();
  }

  @Override
  public NotificationSettingsIntentFactoryProvider get() {
    return newInstance();
  }

  /**
   * Java initialises this holder class lazily, so the shared factory is only created the first
   * time create() reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final NotificationSettingsIntentFactoryProvider_Factory INSTANCE = new NotificationSettingsIntentFactoryProvider_Factory();

    private InstanceHolder() {
    }
  }
}
