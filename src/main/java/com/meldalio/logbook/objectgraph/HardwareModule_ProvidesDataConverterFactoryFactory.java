/*
 * Factory that obtains a DataConverterFactory from a HardwareModule instance: create wraps the
 * module, and each get call forwards to the static providesDataConverterFactory, which calls the
 * module method and throws if it returns null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesDataConverterFactoryFactory implements Factory {
  /**
   * Module instance whose providesDataConverterFactory method supplies every result; it is fixed
   * at construction.
   */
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
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
