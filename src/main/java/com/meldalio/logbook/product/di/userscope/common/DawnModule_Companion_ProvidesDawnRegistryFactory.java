package com.meldalio.logbook.product.di.userscope.common;

import codec.EncodedDataRegistry;

import og.b_2;

import zt.d_2;

public final class DawnModule_Companion_ProvidesDawnRegistryFactory implements d_2 {
  @Override
  public EncodedDataRegistry get() {
    return providesDawnRegistry();
  }

  public static DawnModule_Companion_ProvidesDawnRegistryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncodedDataRegistry providesDawnRegistry() {
    EncodedDataRegistry registry = DawnModule.Companion.providesDawnRegistry();
    b_2.j(registry);
    return registry;
  }

  /**
   * Holder idiom: INSTANCE is created the first time this holder class is used, and create()
   * always returns that one shared factory.
   */
  public static final class InstanceHolder {
    static final DawnModule_Companion_ProvidesDawnRegistryFactory INSTANCE = new DawnModule_Companion_ProvidesDawnRegistryFactory();

    private InstanceHolder() {
    }
  }
}
