package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueue;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueueStore;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a MealImageUploadQueue built by the module from a MealImageUploadQueueStore. The store
 * provider is queried on each get(), so queues share a store only if that provider returns the
 * same one.
 */
public final class MealImageUploadModule_ProvidesMealImageUploadQueueFactory implements d_2 {
  private final MealImageUploadModule module;

  private final g_2 storeProvider;

  private MealImageUploadModule_ProvidesMealImageUploadQueueFactory(MealImageUploadModule module,
      g_2 storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public MealImageUploadQueue get() {
    return providesMealImageUploadQueue(module, (MealImageUploadQueueStore) storeProvider.get());
  }

  public static MealImageUploadModule_ProvidesMealImageUploadQueueFactory create(
      MealImageUploadModule module, g_2 storeProvider) {
    return new MealImageUploadModule_ProvidesMealImageUploadQueueFactory(module, storeProvider);
  }

  public static MealImageUploadQueue providesMealImageUploadQueue(MealImageUploadModule instance,
      MealImageUploadQueueStore store) {
    MealImageUploadQueue queue = instance.providesMealImageUploadQueue(store);
    b_2.j(queue);
    return queue;
  }
}
