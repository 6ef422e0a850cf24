/*
 * Hands PatternModule's PixelConverter to the injection graph: create() wraps a module, and get()
 * forwards to the static method, which calls the module and rejects a null result.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PatternModule_ProvidesPixelConverterFactory implements Factory<PixelConverter> {
  private final PatternModule module;

  private PatternModule_ProvidesPixelConverterFactory(PatternModule module) {
    this.module = module;
  }

  @Override
  public PixelConverter get() {
    return providesPixelConverter(module);
  }

  public static PatternModule_ProvidesPixelConverterFactory create(PatternModule module) {
    return new PatternModule_ProvidesPixelConverterFactory(module);
  }

  /**
   * A null from the module makes checkNotNull throw a NullPointerException instead of returning
   * null.
   */
  public static PixelConverter providesPixelConverter(PatternModule instance) {
    PixelConverter converter = instance.providesPixelConverter();
    Preconditions.checkNotNull(converter);
    return converter;
  }
}
