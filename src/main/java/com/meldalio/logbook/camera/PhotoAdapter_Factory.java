/*
 * Creates a PhotoAdapter from an AnonymousImageLoader. get() asks the stored provider for a loader
 * at call time and passes it to newInstance, so every call produces a new adapter and nothing is
 * cached here.
 */
package com.meldalio.logbook.camera;

import com.meldalio.logbook.common.imageloader.AnonymousImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoAdapter_Factory implements Factory<PhotoAdapter> {
  private final Provider<AnonymousImageLoader> imageLoaderProvider;

  public PhotoAdapter_Factory(Provider<AnonymousImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public PhotoAdapter get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static PhotoAdapter_Factory create(
      Provider<AnonymousImageLoader> imageLoaderProvider) {
    return new PhotoAdapter_Factory(imageLoaderProvider);
  }

  public static PhotoAdapter newInstance(AnonymousImageLoader imageLoader) {
    return new PhotoAdapter(imageLoader);
  }
}
