package com.meldalio.android.sync;

import com.meldalio.android.net.ImageHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.io.ImageFileService;

import zt.Factory;
import zt.Provider2;

/**
 * Builds UploadLogEntryMealImagesUseCase from providers for a dispatcher, the image file service
 * and the image HTTP service.
 */
public final class UploadLogEntryMealImagesUseCase_Factory implements Factory<UploadLogEntryMealImagesUseCase> {
  private final Provider2<DispatcherProvider> dispatcherProvider;

  private final Provider2<ImageFileService> imageFileServiceProvider;

  private final Provider2<ImageHttpService> imageHttpServiceProvider;

  private UploadLogEntryMealImagesUseCase_Factory(Provider2<DispatcherProvider> dispatcherProvider,
      Provider2<ImageFileService> imageFileServiceProvider,
      Provider2<ImageHttpService> imageHttpServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.imageHttpServiceProvider = imageHttpServiceProvider;
  }

  @Override
  public UploadLogEntryMealImagesUseCase get() {
    // All three providers are resolved on every call, in constructor order. Instances are shared
    // only if those providers are scoped to share them.
    return newInstance(dispatcherProvider.get(), imageFileServiceProvider.get(), imageHttpServiceProvider.get());
  }

  public static UploadLogEntryMealImagesUseCase_Factory create(
      Provider2<DispatcherProvider> dispatcherProvider,
      Provider2<ImageFileService> imageFileServiceProvider,
      Provider2<ImageHttpService> imageHttpServiceProvider) {
    return new UploadLogEntryMealImagesUseCase_Factory(dispatcherProvider, imageFileServiceProvider, imageHttpServiceProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies.
   */
  public static UploadLogEntryMealImagesUseCase newInstance(DispatcherProvider dispatcherProvider,
      ImageFileService imageFileService, ImageHttpService imageHttpService) {
    return new UploadLogEntryMealImagesUseCase(dispatcherProvider, imageFileService, imageHttpService);
  }
}
