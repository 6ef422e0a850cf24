/*
 * Supplies CreatePhotoFileUseCase objects to Dagger from a FileUriProvider provider and an
 * ImageFileService provider. Unlike the copy factories, it needs no Context or DispatcherProvider.
 * create stores both providers, and get resolves them and passes them to newInstance.
 */
package com.meldalio.logbook.feature.camera.photofile;

import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.io.ImageFileService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreatePhotoFileUseCase_Factory implements Factory<CreatePhotoFileUseCase> {
  private final Provider<FileUriProvider> fileUriProvider;

  private final Provider<ImageFileService> imageFileServiceProvider;

  private CreatePhotoFileUseCase_Factory(Provider<FileUriProvider> fileUriProvider,
      Provider<ImageFileService> imageFileServiceProvider) {
    this.fileUriProvider = fileUriProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
  }

  @Override
  public CreatePhotoFileUseCase get() {
    // Resolves fileUriProvider first, then imageFileServiceProvider, and constructs a fresh use
    // case on every call.
    return newInstance(fileUriProvider.get(), imageFileServiceProvider.get());
  }

  public static CreatePhotoFileUseCase_Factory create(
      Provider<FileUriProvider> fileUriProvider,
      Provider<ImageFileService> imageFileServiceProvider) {
    return new CreatePhotoFileUseCase_Factory(fileUriProvider, imageFileServiceProvider);
  }

  /**
   * Lets a caller build the use case without a factory when both dependencies are already at hand.
   */
  public static CreatePhotoFileUseCase newInstance(FileUriProvider fileUriProvider,
      ImageFileService imageFileService) {
    return new CreatePhotoFileUseCase(fileUriProvider, imageFileService);
  }
}
