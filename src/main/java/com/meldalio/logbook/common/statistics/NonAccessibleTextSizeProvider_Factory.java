/*
 * Dagger factory for NonAccessibleTextSizeProvider, which it builds from a default
 * TextSizeProvider, Android Resources and a PixelConverter, each supplied through its own
 * Provider.
 */
package com.meldalio.logbook.common.statistics;

import javax.inject.Provider;

import android.content.res.Resources;

import com.meldalio.logbook.common.graph.helper.TextSizeProvider;
import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

public final class NonAccessibleTextSizeProvider_Factory implements Factory<NonAccessibleTextSizeProvider> {
  private final Provider<TextSizeProvider> defaultTextSizeProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  public NonAccessibleTextSizeProvider_Factory(
      Provider<TextSizeProvider> defaultTextSizeProvider, Provider<Resources> resourcesProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.defaultTextSizeProvider = defaultTextSizeProvider;
    this.resourcesProvider = resourcesProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public NonAccessibleTextSizeProvider get() {
    // Queries all three providers in field order and builds a fresh NonAccessibleTextSizeProvider.
    // None are queried before this point, so building the factory needs none of the dependencies
    // to exist yet.
    return newInstance(defaultTextSizeProvider.get(), resourcesProvider.get(), pixelConverterProvider.get());
  }

  public static NonAccessibleTextSizeProvider_Factory create(
      Provider<TextSizeProvider> defaultTextSizeProvider, Provider<Resources> resourcesProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    // Plain constructor call, so each create call yields a separate factory over the same
    // providers.
    return new NonAccessibleTextSizeProvider_Factory(defaultTextSizeProvider, resourcesProvider, pixelConverterProvider);
  }

  /**
   * Builds the provider directly from values the caller already holds, with no Provider involved.
   */
  public static NonAccessibleTextSizeProvider newInstance(
      TextSizeProvider defaultTextSizeProvider, Resources resources,
      PixelConverter pixelConverter) {
    return new NonAccessibleTextSizeProvider(defaultTextSizeProvider, resources, pixelConverter);
  }
}
