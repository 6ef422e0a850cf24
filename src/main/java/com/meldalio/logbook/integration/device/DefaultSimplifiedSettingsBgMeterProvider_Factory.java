package com.meldalio.logbook.integration.device;

import zt.d_2;

/**
 * create returns one shared instance, while get() builds a new
 * DefaultSimplifiedSettingsBgMeterProvider on each call.
 */
public final class DefaultSimplifiedSettingsBgMeterProvider_Factory implements d_2 {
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
    static final DefaultSimplifiedSettingsBgMeterProvider_Factory INSTANCE = new DefaultSimplifiedSettingsBgMeterProvider_Factory();

    private InstanceHolder() {
    }
  }
}
