/*
 * Builds the MealImageUploader from a MealImageUploadQueue, an ImageFileService and a
 * MealImageUploadNetworking. The queue and networking types are those returned by the queue and
 * networking factories in this package. get() resolves the three providers in field order and
 * hands them to the held module's instance method; the null-checked result is not stored.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.io.ImageFileService;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadNetworking;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.mealimageupload.MealImageUploader;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MealImageUploadModule_ProvidesMealImageUploaderFactory implements Factory {
  private final MealImageUploadModule module;

  private final Provider queueProvider;

  private final Provider imageFileServiceProvider;

  private final Provider networkingProvider;

  private MealImageUploadModule_ProvidesMealImageUploaderFactory(MealImageUploadModule module,
      Provider queueProvider,
      Provider imageFileServiceProvider,
      Provider networkingProvider) {
    this.module = module;
    this.queueProvider = queueProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public MealImageUploader get() {
    // Each provider is cast at call time, so a provider of the wrong type fails with
    // ClassCastException before the module is reached.
    return providesMealImageUploader(module, (MealImageUploadQueue) queueProvider.get(), (ImageFileService) imageFileServiceProvider.get(), (MealImageUploadNetworking) networkingProvider.get());
  }

  public static MealImageUploadModule_ProvidesMealImageUploaderFactory create(
      MealImageUploadModule module, Provider queueProvider,
      Provider imageFileServiceProvider,
      Provider networkingProvider) {
    return new MealImageUploadModule_ProvidesMealImageUploaderFactory(module, queueProvider, imageFileServiceProvider, networkingProvider);
  }

  /**
   * Public and static, so the same module call and null check can be made without a factory
   * object.
   */
  public static MealImageUploader providesMealImageUploader(MealImageUploadModule instance,
      MealImageUploadQueue queue, ImageFileService imageFileService,
      MealImageUploadNetworking networking) {
    MealImageUploader uploader = instance.providesMealImageUploader(queue, imageFileService, networking);
    Preconditions.checkNotNullFromProvides(uploader);
    return uploader;
  }
}
