/*
 * Supplies DefaultKotlinXJsonHttpServiceConfiguration, which needs no dependencies. create always
 * hands back the one factory held in InstanceHolder, while get and newInstance build a fresh
 * configuration on every call.
 */
package com.meldalio.logbook.common.network.factory.json;

import dagger.internal.Factory;

public final class DefaultKotlinXJsonHttpServiceConfiguration_Factory implements Factory {
  public static DefaultKotlinXJsonHttpServiceConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultKotlinXJsonHttpServiceConfiguration newInstance() {
    return new DefaultKotlinXJsonHttpServiceConfiguration();
  }

  @Override
  public DefaultKotlinXJsonHttpServiceConfiguration get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, and JVM class initialization makes that happen
     * once.
     */
    static final DefaultKotlinXJsonHttpServiceConfiguration_Factory INSTANCE = new DefaultKotlinXJsonHttpServiceConfiguration_Factory();

    private InstanceHolder() {
    }
  }
}
