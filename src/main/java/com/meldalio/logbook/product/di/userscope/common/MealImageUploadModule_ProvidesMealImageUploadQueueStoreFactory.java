/*
 * Builds the MealImageUploadQueueStore, the input of the queue factory in this package, from
 * Android SharedPreferences by calling the held module's instance method. Each get() fetches the
 * preferences from their provider and repeats the module call, and a null result raises an
 * exception.
 */
package com.meldalio.logbook.product.di.userscope.common;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.mealimageupload.MealImageUploadQueueStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MealImageUploadModule_ProvidesMealImageUploadQueueStoreFactory implements Factory {
  private final MealImageUploadModule module;

  private final Provider sharedPreferencesProvider;

  private MealImageUploadModule_ProvidesMealImageUploadQueueStoreFactory(
      MealImageUploadModule module, Provider sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MealImageUploadQueueStore get() {
    // The provider is cast to SharedPreferences at call time; a binding of another type fails here
    // with ClassCastException.
    return providesMealImageUploadQueueStore(module, (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static MealImageUploadModule_ProvidesMealImageUploadQueueStoreFactory create(
      MealImageUploadModule module, Provider sharedPreferencesProvider) {
    return new MealImageUploadModule_ProvidesMealImageUploadQueueStoreFactory(module, sharedPreferencesProvider);
  }

  public static MealImageUploadQueueStore providesMealImageUploadQueueStore(
      MealImageUploadModule instance, SharedPreferences sharedPreferences) {
    MealImageUploadQueueStore store = instance.providesMealImageUploadQueueStore(sharedPreferences);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
