/*
 * Builds GenerateImageUriFromIdUseCase objects around an ImageFileService: create() keeps the
 * provider, and each get() resolves the service, casts it and constructs a new use case through
 * the static newInstance.
 */
package com.meldalio.logbook.common.io.android;

import com.meldalio.logbook.common.io.ImageFileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateImageUriFromIdUseCase_Factory implements Factory {
  private final Provider imageFileServiceProvider;

  private GenerateImageUriFromIdUseCase_Factory(
      Provider imageFileServiceProvider) {
    this.imageFileServiceProvider = imageFileServiceProvider;
  }

  @Override
  public GenerateImageUriFromIdUseCase get() {
    // The dependency is resolved at each call, not at create(), so the use case gets whatever the
    // provider hands out at that moment.
    return newInstance((ImageFileService) imageFileServiceProvider.get());
  }

  public static GenerateImageUriFromIdUseCase_Factory create(
      Provider imageFileServiceProvider) {
    return new GenerateImageUriFromIdUseCase_Factory(imageFileServiceProvider);
  }

  public static GenerateImageUriFromIdUseCase newInstance(ImageFileService imageFileService) {
    return new GenerateImageUriFromIdUseCase(imageFileService);
  }
}
