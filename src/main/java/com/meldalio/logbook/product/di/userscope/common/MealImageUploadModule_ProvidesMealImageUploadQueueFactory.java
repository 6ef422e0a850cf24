/*
 * Builds the MealImageUploadQueue by calling the held module's instance method on each get(). Its
 * input is a MealImageUploadQueueStore, the type that the queue-store factory in this package
 * returns. The queue it returns is taken by both the uploader factory and the meal-images-changed
 * factory.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueueStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MealImageUploadModule_ProvidesMealImageUploadQueueFactory implements Factory {
  private final MealImageUploadModule module;

  private final Provider storeProvider;

  private MealImageUploadModule_ProvidesMealImageUploadQueueFactory(MealImageUploadModule module,
      Provider storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public MealImageUploadQueue get() {
    return providesMealImageUploadQueue(module, (MealImageUploadQueueStore) storeProvider.get());
  }

  public static MealImageUploadModule_ProvidesMealImageUploadQueueFactory create(
      MealImageUploadModule module, Provider storeProvider) {
    return new MealImageUploadModule_ProvidesMealImageUploadQueueFactory(module, storeProvider);
  }

  public static MealImageUploadQueue providesMealImageUploadQueue(MealImageUploadModule instance,
      MealImageUploadQueueStore store) {
    // The module instance passed in decides how the store is used; this method only forwards the
    // store and null-checks the result.
    MealImageUploadQueue queue = instance.providesMealImageUploadQueue(store);
    Preconditions.checkNotNullFromProvides(queue);
    return queue;
  }
}
