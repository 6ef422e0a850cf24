/*
 * Yields a PixelConverter for a Context. get() casts the context provider's value and passes it to
 * the ResourceProviderModule companion, and the null check turns a missing converter into a
 * NullPointerException.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ResourceProviderModule_Companion_ProvidesPixelConverterFactory implements Factory {
  /**
   * Queried on every get() call, and its value must be a Context or the cast fails.
   */
  private final Provider contextProvider;

  private ResourceProviderModule_Companion_ProvidesPixelConverterFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResourceProviderModule_Companion_ProvidesPixelConverterFactory create(
      Provider contextProvider) {
    return new ResourceProviderModule_Companion_ProvidesPixelConverterFactory(contextProvider);
  }

  public static PixelConverter providesPixelConverter(Context context) {
    PixelConverter converter = ResourceProviderModule.Companion.providesPixelConverter(context);
    Preconditions.checkNotNull(converter);
    return converter;
  }

  @Override
  public PixelConverter get() {
    return providesPixelConverter((Context) contextProvider.get());
  }
}
