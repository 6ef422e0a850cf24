package com.meldalio.logbook.common.io.android;

import com.meldalio.logbook.common.io.ImageFileService;

import zt.d_2;
import zt.g_2;

public final class GenerateImageUriFromIdUseCase_Factory implements d_2 {
  private final g_2 imageFileServiceProvider;

  private GenerateImageUriFromIdUseCase_Factory(
      g_2 imageFileServiceProvider) {
    this.imageFileServiceProvider = imageFileServiceProvider;
  }

  @Override
  public GenerateImageUriFromIdUseCase get() {
    // Only the ImageFileService interface is required, so the use case can be built over
    // AndroidImageFileService or any other implementation without changing this factory.
    return newInstance((ImageFileService) imageFileServiceProvider.get());
  }

  public static GenerateImageUriFromIdUseCase_Factory create(
      g_2 imageFileServiceProvider) {
    return new GenerateImageUriFromIdUseCase_Factory(imageFileServiceProvider);
  }

  public static GenerateImageUriFromIdUseCase newInstance(ImageFileService imageFileService) {
    return new GenerateImageUriFromIdUseCase(imageFileService);
  }
}
