package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory;

import zt.d_2;

import og.b_2;

/**
 * It holds the module instance itself rather than a dependency handle, because the provision
 * method is an instance method of HardwareModule.
 */
public final class HardwareModule_ProvidesDataConverterFactoryFactory implements d_2 {
  private final HardwareModule module;

  private HardwareModule_ProvidesDataConverterFactoryFactory(HardwareModule module) {
    this.module = module;
  }

  @Override
  public DataConverterFactory get() {
    return providesDataConverterFactory(module);
  }

  public static HardwareModule_ProvidesDataConverterFactoryFactory create(HardwareModule module) {
    return new HardwareModule_ProvidesDataConverterFactoryFactory(module);
  }

  public static DataConverterFactory providesDataConverterFactory(HardwareModule instance) {
    DataConverterFactory factory = instance.providesDataConverterFactory();
    b_2.j(factory);
    return factory;
  }
}
