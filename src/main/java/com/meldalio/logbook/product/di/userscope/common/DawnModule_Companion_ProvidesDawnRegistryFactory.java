/*
 * Supplies the Dawn Registry through one shared factory instance, since it needs no inputs; each
 * get() still calls the module's companion method and rejects null.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.quanoto.rmf.dawn.serialization.Registry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DawnModule_Companion_ProvidesDawnRegistryFactory implements Factory {
  @Override
  public Registry get() {
    return providesDawnRegistry();
  }

  public static DawnModule_Companion_ProvidesDawnRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Registry providesDawnRegistry() {
    Registry registry = DawnModule.Companion.providesDawnRegistry();
    Preconditions.checkNotNullFromProvides(registry);
    return registry;
  }

  /**
   * Initialized on the first create() call, so the single instance is built lazily and only once,
   * under the JVM's class-initialization lock.
   */
  public static final class InstanceHolder {
    static final DawnModule_Companion_ProvidesDawnRegistryFactory INSTANCE = new DawnModule_Companion_ProvidesDawnRegistryFactory();

    private InstanceHolder() {
    }
  }
}
