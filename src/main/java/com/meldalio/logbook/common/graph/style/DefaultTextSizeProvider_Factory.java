/*
 * Supplies DefaultTextSizeProvider to Dagger from Android Resources and a PixelConverter. Both
 * providers are stored untouched by the constructor and create; get resolves them, resources
 * first, and newInstance passes them to the constructor.
 */
package com.meldalio.logbook.common.graph.style;

import dagger.internal.Provider;

import android.content.res.Resources;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;

public final class DefaultTextSizeProvider_Factory implements Factory<DefaultTextSizeProvider> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  public DefaultTextSizeProvider_Factory(Provider<Resources> resourcesProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public DefaultTextSizeProvider get() {
    // Creates a new text size provider on each call; repeated calls query both providers again
    // rather than reusing an earlier result.
    return newInstance(resourcesProvider.get(), pixelConverterProvider.get());
  }

  public static DefaultTextSizeProvider_Factory create(Provider<Resources> resourcesProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    return new DefaultTextSizeProvider_Factory(resourcesProvider, pixelConverterProvider);
  }

  public static DefaultTextSizeProvider newInstance(Resources resources,
      PixelConverter pixelConverter) {
    return new DefaultTextSizeProvider(resources, pixelConverter);
  }
}
