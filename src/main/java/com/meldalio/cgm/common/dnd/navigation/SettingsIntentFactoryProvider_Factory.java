/*
 * Supplies SettingsIntentFactoryProvider instances to Dagger; there are no dependencies, so
 * callers share one factory object while each get() still constructs a new provider.
 */
package com.meldalio.cgm.common.dnd.navigation;

import dagger.internal.Factory;

public final class SettingsIntentFactoryProvider_Factory implements Factory {
  @Override
  public SettingsIntentFactoryProvider get() {
    return newInstance();
  }

  public static SettingsIntentFactoryProvider_Factory create() {
    // Always returns the same INSTANCE; the JVM initializes InstanceHolder once, on its first
    // access, so the factory is created lazily.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsIntentFactoryProvider newInstance() {
    return new SettingsIntentFactoryProvider();
  }

  public static final class InstanceHolder {
    static final SettingsIntentFactoryProvider_Factory INSTANCE = new SettingsIntentFactoryProvider_Factory();

    private InstanceHolder() {
    }
  }
}
