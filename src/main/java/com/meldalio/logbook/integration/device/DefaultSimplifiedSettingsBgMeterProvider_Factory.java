/*
 * Supplies DefaultSimplifiedSettingsBgMeterProvider objects, which take no dependencies. create
 * always hands back one shared factory, while each get() constructs a fresh provider.
 */
package com.meldalio.logbook.integration.device;

import dagger.internal.Factory;

public final class DefaultSimplifiedSettingsBgMeterProvider_Factory implements Factory {
  @Override
  public DefaultSimplifiedSettingsBgMeterProvider get() {
    return newInstance();
  }

  public static DefaultSimplifiedSettingsBgMeterProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSimplifiedSettingsBgMeterProvider newInstance() {
    return new DefaultSimplifiedSettingsBgMeterProvider();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialisation builds this once, the first time InstanceHolder is used.
     */
    static final DefaultSimplifiedSettingsBgMeterProvider_Factory INSTANCE = new DefaultSimplifiedSettingsBgMeterProvider_Factory();

    private InstanceHolder() {
    }
  }
}
