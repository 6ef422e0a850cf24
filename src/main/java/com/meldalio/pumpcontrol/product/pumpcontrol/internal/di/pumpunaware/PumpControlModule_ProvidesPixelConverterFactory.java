/*
 * Supplies the PixelConverter that PumpControlModule returns. get() consults the module captured
 * by create() on every call, through the static providesPixelConverter, which throws
 * NullPointerException on a null result.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PumpControlModule_ProvidesPixelConverterFactory implements Factory {
  private final PumpControlModule module;

  /**
   * The constructor is private, so instances come only from create(), which requires a module.
   */
  private PumpControlModule_ProvidesPixelConverterFactory(PumpControlModule module) {
    this.module = module;
  }

  @Override
  public PixelConverter get() {
    return providesPixelConverter(module);
  }

  public static PumpControlModule_ProvidesPixelConverterFactory create(
      PumpControlModule module) {
    return new PumpControlModule_ProvidesPixelConverterFactory(module);
  }

  public static PixelConverter providesPixelConverter(PumpControlModule instance) {
    PixelConverter pixelConverter = instance.providesPixelConverter();
    Preconditions.checkNotNullFromProvides(pixelConverter);
    return pixelConverter;
  }
}
