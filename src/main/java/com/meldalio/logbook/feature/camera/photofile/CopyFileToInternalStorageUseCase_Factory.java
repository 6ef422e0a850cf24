/*
 * Supplies CopyFileToInternalStorageUseCase objects to Dagger from three providers: Context,
 * DispatcherProvider and ImageFileService. create stores the providers in a new factory. get
 * resolves them and hands the values to newInstance, and newInstance calls the use case
 * constructor directly.
 */
package com.meldalio.logbook.feature.camera.photofile;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.io.ImageFileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopyFileToInternalStorageUseCase_Factory implements Factory<CopyFileToInternalStorageUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ImageFileService> imageFileServiceProvider;

  /**
   * Private, so factories come only from create. The providers are stored unresolved, so no
   * dependency is looked up until get runs.
   */
  private CopyFileToInternalStorageUseCase_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageFileService> imageFileServiceProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
  }

  @Override
  public CopyFileToInternalStorageUseCase get() {
    // Each call resolves all three providers again, in argument order, and builds a new use case.
    // Nothing is cached between calls.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), imageFileServiceProvider.get());
  }

  public static CopyFileToInternalStorageUseCase_Factory create(
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageFileService> imageFileServiceProvider) {
    return new CopyFileToInternalStorageUseCase_Factory(contextProvider, dispatcherProvider, imageFileServiceProvider);
  }

  public static CopyFileToInternalStorageUseCase newInstance(Context context,
      DispatcherProvider dispatcherProvider, ImageFileService imageFileService) {
    return new CopyFileToInternalStorageUseCase(context, dispatcherProvider, imageFileService);
  }
}
