package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.mealimageupload.MealImageUploader;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies the DataPointClusterReadonlyEntryRepo.OnMealImagesChanged callback. The module builds
 * it from the upload queue, the uploader and the user coroutine scope.
 */
public final class MealImageUploadModule_ProvidesOnMealImagesChangedFactory implements d_2 {
  private final MealImageUploadModule module;

  private final g_2 queueProvider;

  private final g_2 uploaderProvider;

  private final g_2 userCoroutineScopeProvider;

  private MealImageUploadModule_ProvidesOnMealImagesChangedFactory(MealImageUploadModule module,
      g_2 queueProvider,
      g_2 uploaderProvider,
      g_2 userCoroutineScopeProvider) {
    this.module = module;
    this.queueProvider = queueProvider;
    this.uploaderProvider = uploaderProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public DataPointClusterReadonlyEntryRepo.OnMealImagesChanged get() {
    // Queue and uploader come from separate providers. The callback and the uploader see the same
    // queue only if the queue provider returns one shared instance.
    return providesOnMealImagesChanged(module, (MealImageUploadQueue) queueProvider.get(), (MealImageUploader) uploaderProvider.get(), (UserCoroutineScope) userCoroutineScopeProvider.get());
  }

  public static MealImageUploadModule_ProvidesOnMealImagesChangedFactory create(
      MealImageUploadModule module, g_2 queueProvider,
      g_2 uploaderProvider,
      g_2 userCoroutineScopeProvider) {
    return new MealImageUploadModule_ProvidesOnMealImagesChangedFactory(module, queueProvider, uploaderProvider, userCoroutineScopeProvider);
  }

  public static DataPointClusterReadonlyEntryRepo.OnMealImagesChanged providesOnMealImagesChanged(MealImageUploadModule instance,
      MealImageUploadQueue queue, MealImageUploader uploader,
      UserCoroutineScope userCoroutineScope) {
    DataPointClusterReadonlyEntryRepo.OnMealImagesChanged changed = instance.providesOnMealImagesChanged(queue, uploader, userCoroutineScope);
    b_2.j(changed);
    return changed;
  }
}
