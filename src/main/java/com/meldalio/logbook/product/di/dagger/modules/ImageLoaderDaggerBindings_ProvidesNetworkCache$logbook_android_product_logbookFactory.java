/*
 * Supplies the ImageLoaderDaggerBindings.ImageLoaderNetworkCache type from a Context by calling
 * the module method each time get() runs. It is built like the memory cache factory, and its
 * result is the network cache input that the Picasso factory in this package takes.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderDaggerBindings_ProvidesNetworkCache$logbook_android_product_logbookFactory implements Factory<ImageLoaderDaggerBindings.ImageLoaderNetworkCache> {
  private final ImageLoaderDaggerBindings module;

  /**
   * The only injected input; everything else about the cache is decided inside the module method.
   */
  private final Provider<Context> contextProvider;

  public ImageLoaderDaggerBindings_ProvidesNetworkCache$logbook_android_product_logbookFactory(
      ImageLoaderDaggerBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderDaggerBindings.ImageLoaderNetworkCache get() {
    return providesNetworkCache$logbook_android_product_logbook(module, contextProvider.get());
  }

  public static ImageLoaderDaggerBindings_ProvidesNetworkCache$logbook_android_product_logbookFactory create(
      ImageLoaderDaggerBindings module, Provider<Context> contextProvider) {
    return new ImageLoaderDaggerBindings_ProvidesNetworkCache$logbook_android_product_logbookFactory(module, contextProvider);
  }

  public static ImageLoaderDaggerBindings.ImageLoaderNetworkCache providesNetworkCache$logbook_android_product_logbook(
      ImageLoaderDaggerBindings instance, Context context) {
    // A null from the module raises NullPointerException, so a missing cache fails at injection
    // time rather than inside Picasso setup.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkCache$logbook_android_product_logbook(context));
  }
}
