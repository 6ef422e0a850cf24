/*
 * Hands out DefaultSupportedCgmModelsProvider objects that need no inputs; create returns one
 * shared factory, and every get call builds a fresh models provider through newInstance.
 */
package com.meldalio.logbook.integration.cgm.providers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSupportedCgmModelsProvider_Factory implements Factory<DefaultSupportedCgmModelsProvider> {
  @Override
  public DefaultSupportedCgmModelsProvider get() {
    return newInstance();
  }

  public static DefaultSupportedCgmModelsProvider_Factory create() {
    // The factory has no fields, so one shared instance serves every caller of create.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSupportedCgmModelsProvider newInstance() {
    return new DefaultSupportedCgmModelsProvider();
  }

  // The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
  // made on the first create call.
  public static final class InstanceHolder {
    static final DefaultSupportedCgmModelsProvider_Factory INSTANCE = new DefaultSupportedCgmModelsProvider_Factory();

    private InstanceHolder() {}
  }
}
