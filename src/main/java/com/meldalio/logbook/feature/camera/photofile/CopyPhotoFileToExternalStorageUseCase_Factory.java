/*
 * Supplies CopyPhotoFileToExternalStorageUseCase objects to Dagger. It takes the same three inputs
 * as the internal-storage copy factory: a Context, a DispatcherProvider and an ImageFileService.
 * create wraps the providers, and get resolves them and delegates to newInstance, which runs the
 * constructor.
 */
package com.meldalio.logbook.feature.camera.photofile;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.io.ImageFileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopyPhotoFileToExternalStorageUseCase_Factory implements Factory<CopyPhotoFileToExternalStorageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ImageFileService> imageFileServiceProvider;

  private CopyPhotoFileToExternalStorageUseCase_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageFileService> imageFileServiceProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
  }

  @Override
  public CopyPhotoFileToExternalStorageUseCase get() {
    // No instance is cached here, so every get yields a new use case. Whether the three
    // dependencies are shared between calls depends on how their providers are scoped.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), imageFileServiceProvider.get());
  }

  public static CopyPhotoFileToExternalStorageUseCase_Factory create(
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageFileService> imageFileServiceProvider) {
    return new CopyPhotoFileToExternalStorageUseCase_Factory(contextProvider, dispatcherProvider, imageFileServiceProvider);
  }

  /**
   * Builds the use case straight from ready values, without going through the providers.
   */
  public static CopyPhotoFileToExternalStorageUseCase newInstance(Context context,
      DispatcherProvider dispatcherProvider, ImageFileService imageFileService) {
    return new CopyPhotoFileToExternalStorageUseCase(context, dispatcherProvider, imageFileService);
  }
}
