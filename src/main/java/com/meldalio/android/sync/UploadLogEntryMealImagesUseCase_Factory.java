/*
 * Dagger factory for UploadLogEntryMealImagesUseCase, built from a dispatcher provider, an image
 * file service and an image HTTP service. create only stores the three providers. get() resolves
 * them in constructor argument order and passes the values to newInstance, so every get() makes
 * three provider lookups and yields a new use case.
 */
package com.meldalio.android.sync;

import com.meldalio.android.net.ImageHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.io.ImageFileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadLogEntryMealImagesUseCase_Factory implements Factory<UploadLogEntryMealImagesUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ImageFileService> imageFileServiceProvider;

  private final Provider<ImageHttpService> imageHttpServiceProvider;

  private UploadLogEntryMealImagesUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageFileService> imageFileServiceProvider,
      Provider<ImageHttpService> imageHttpServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.imageHttpServiceProvider = imageHttpServiceProvider;
  }

  @Override
  public UploadLogEntryMealImagesUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is resolved first and the
    // HTTP service last. A provider that throws stops the lookups after it.
    return newInstance(dispatcherProvider.get(), imageFileServiceProvider.get(), imageHttpServiceProvider.get());
  }

  public static UploadLogEntryMealImagesUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ImageFileService> imageFileServiceProvider,
      Provider<ImageHttpService> imageHttpServiceProvider) {
    return new UploadLogEntryMealImagesUseCase_Factory(dispatcherProvider, imageFileServiceProvider, imageHttpServiceProvider);
  }

  /**
   * The argument order must match the use case constructor: dispatcher, then file service, then
   * HTTP service.
   */
  public static UploadLogEntryMealImagesUseCase newInstance(DispatcherProvider dispatcherProvider,
      ImageFileService imageFileService, ImageHttpService imageHttpService) {
    return new UploadLogEntryMealImagesUseCase(dispatcherProvider, imageFileService, imageHttpService);
  }
}
