/*
 * Provides SettingsAdapter objects through one shared factory instance, and every get() call
 * builds a fresh adapter rather than reusing one.
 */
package com.meldalio.logbook.feature.settings.adapter;

import dagger.internal.Factory;

public final class SettingsAdapter_Factory implements Factory<SettingsAdapter> {
  @Override
  public SettingsAdapter get() {
    // No caching happens here, so two get() calls return two distinct adapters.
    return newInstance();
  }

  public static SettingsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsAdapter newInstance() {
    return new SettingsAdapter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first create() call, so the shared factory is built
     * lazily and exactly once, even across threads.
     */
    static final SettingsAdapter_Factory INSTANCE = new SettingsAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
