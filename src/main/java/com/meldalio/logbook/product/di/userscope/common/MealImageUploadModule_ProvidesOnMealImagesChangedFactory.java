/*
 * Provides the OnMealImagesChanged callback type nested in DataPointClusterReadonlyEntryRepo. The
 * held module's instance method builds it from a MealImageUploadQueue, a MealImageUploader and a
 * UserCoroutineScope. The queue and uploader types are made by other factories in this package,
 * and the uploader factory also takes a queue. Each get() resolves the three providers anew and
 * returns the null-checked result without caching it.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterReadonlyEntryRepo;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.mealimageupload.MealImageUploader;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MealImageUploadModule_ProvidesOnMealImagesChangedFactory implements Factory {
  private final MealImageUploadModule module;

  private final Provider queueProvider;

  private final Provider uploaderProvider;

  private final Provider userCoroutineScopeProvider;

  private MealImageUploadModule_ProvidesOnMealImagesChangedFactory(MealImageUploadModule module,
      Provider queueProvider,
      Provider uploaderProvider,
      Provider userCoroutineScopeProvider) {
    this.module = module;
    this.queueProvider = queueProvider;
    this.uploaderProvider = uploaderProvider;
    this.userCoroutineScopeProvider = userCoroutineScopeProvider;
  }

  @Override
  public DataPointClusterReadonlyEntryRepo.OnMealImagesChanged get() {
    // The queue and the uploader come from separate providers; whether the uploader's queue is the
    // same object as this one is decided by the providers' scoping, not by this factory.
    return providesOnMealImagesChanged(module, (MealImageUploadQueue) queueProvider.get(), (MealImageUploader) uploaderProvider.get(), (UserCoroutineScope) userCoroutineScopeProvider.get());
  }

  public static MealImageUploadModule_ProvidesOnMealImagesChangedFactory create(
      MealImageUploadModule module, Provider queueProvider,
      Provider uploaderProvider,
      Provider userCoroutineScopeProvider) {
    return new MealImageUploadModule_ProvidesOnMealImagesChangedFactory(module, queueProvider, uploaderProvider, userCoroutineScopeProvider);
  }

  public static DataPointClusterReadonlyEntryRepo.OnMealImagesChanged providesOnMealImagesChanged(MealImageUploadModule instance,
      MealImageUploadQueue queue, MealImageUploader uploader,
      UserCoroutineScope userCoroutineScope) {
    DataPointClusterReadonlyEntryRepo.OnMealImagesChanged changed = instance.providesOnMealImagesChanged(queue, uploader, userCoroutineScope);
    // Throws on a null callback instead of returning it.
    Preconditions.checkNotNullFromProvides(changed);
    return changed;
  }
}
