package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.io.ImageFileService;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadNetworking;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.mealimageupload.MealImageUploader;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a MealImageUploader that the module assembles from the upload queue, the image file
 * service and the networking layer.
 */
public final class MealImageUploadModule_ProvidesMealImageUploaderFactory implements d_2 {
  private final MealImageUploadModule module;

  private final g_2 queueProvider;

  private final g_2 imageFileServiceProvider;

  private final g_2 networkingProvider;

  private MealImageUploadModule_ProvidesMealImageUploaderFactory(MealImageUploadModule module,
      g_2 queueProvider,
      g_2 imageFileServiceProvider,
      g_2 networkingProvider) {
    this.module = module;
    this.queueProvider = queueProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public MealImageUploader get() {
    // All three providers are queried on every get(), in the order queue, file service,
    // networking. If those providers build anew each time, each uploader gets its own
    // dependencies.
    return providesMealImageUploader(module, (MealImageUploadQueue) queueProvider.get(), (ImageFileService) imageFileServiceProvider.get(), (MealImageUploadNetworking) networkingProvider.get());
  }

  public static MealImageUploadModule_ProvidesMealImageUploaderFactory create(
      MealImageUploadModule module, g_2 queueProvider,
      g_2 imageFileServiceProvider,
      g_2 networkingProvider) {
    return new MealImageUploadModule_ProvidesMealImageUploaderFactory(module, queueProvider, imageFileServiceProvider, networkingProvider);
  }

  public static MealImageUploader providesMealImageUploader(MealImageUploadModule instance,
      MealImageUploadQueue queue, ImageFileService imageFileService,
      MealImageUploadNetworking networking) {
    MealImageUploader uploader = instance.providesMealImageUploader(queue, imageFileService, networking);
    b_2.j(uploader);
    return uploader;
  }
}
