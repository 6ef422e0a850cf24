/*
 * Dagger factory for DefaultPediatricMitigationStoreBridge that takes no inputs. Every get builds
 * a new bridge through newInstance, and create always returns the same factory object.
 */
package com.meldalio.logbook.product.di.userscope.bridge;

import dagger.internal.Factory;

public final class DefaultPediatricMitigationStoreBridge_Factory implements Factory<DefaultPediatricMitigationStoreBridge> {
  @Override
  public DefaultPediatricMitigationStoreBridge get() {
    return newInstance();
  }

  public static DefaultPediatricMitigationStoreBridge_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static entry point that builds the bridge without needing a factory instance.
   */
  public static DefaultPediatricMitigationStoreBridge newInstance() {
    return new DefaultPediatricMitigationStoreBridge();
  }

  /**
   * Holds the single factory, created on the first getInstance call.
   */
  public static final class InstanceHolder {
    private static final DefaultPediatricMitigationStoreBridge_Factory INSTANCE = new DefaultPediatricMitigationStoreBridge_Factory();

    private InstanceHolder() {}

    public static DefaultPediatricMitigationStoreBridge_Factory getInstance() {
      return INSTANCE;
    }
  }
}
