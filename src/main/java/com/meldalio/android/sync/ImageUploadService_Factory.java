/*
 * Produces ImageUploadService objects for Dagger from an ImageHttpService provider and a
 * FileService provider. get resolves both providers, the HTTP service first, and passes them to
 * newInstance, which calls the constructor, so each get yields a new service. create just wraps
 * the two providers.
 */
package com.meldalio.android.sync;

import com.meldalio.android.net.ImageHttpService;
import com.meldalio.logbook.common.io.android.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploadService_Factory implements Factory<ImageUploadService> {
  private final Provider<ImageHttpService> imageHttpServiceProvider;

  private final Provider<FileService> fileServiceProvider;

  public ImageUploadService_Factory(Provider<ImageHttpService> imageHttpServiceProvider,
      Provider<FileService> fileServiceProvider) {
    this.imageHttpServiceProvider = imageHttpServiceProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public ImageUploadService get() {
    return newInstance(imageHttpServiceProvider.get(), fileServiceProvider.get());
  }

  public static ImageUploadService_Factory create(
      Provider<ImageHttpService> imageHttpServiceProvider,
      Provider<FileService> fileServiceProvider) {
    return new ImageUploadService_Factory(imageHttpServiceProvider, fileServiceProvider);
  }

  /**
   * Bypasses the providers entirely and works with dependencies the caller already holds.
   */
  public static ImageUploadService newInstance(ImageHttpService imageHttpService,
      FileService fileService) {
    return new ImageUploadService(imageHttpService, fileService);
  }
}
