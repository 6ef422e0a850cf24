/*
 * Supplies the module's FormatterConfigurationFactory through Dagger's Factory interface: get
 * delegates to a static method that calls the module and rejects a null result.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.time.format.api.FormatterConfigurationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PumpControlModule_ProvidesFormatterConfigurationFactoryFactory implements Factory<FormatterConfigurationFactory> {
  /**
   * Module whose provides method is called again on every get, since nothing is cached here.
   */
  private final PumpControlModule module;

  public PumpControlModule_ProvidesFormatterConfigurationFactoryFactory(PumpControlModule module) {
    this.module = module;
  }

  @Override
  public FormatterConfigurationFactory get() {
    return providesFormatterConfigurationFactory(module);
  }

  public static PumpControlModule_ProvidesFormatterConfigurationFactoryFactory create(
      PumpControlModule module) {
    return new PumpControlModule_ProvidesFormatterConfigurationFactoryFactory(module);
  }

  public static FormatterConfigurationFactory providesFormatterConfigurationFactory(
      PumpControlModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesFormatterConfigurationFactory());
  }
}
