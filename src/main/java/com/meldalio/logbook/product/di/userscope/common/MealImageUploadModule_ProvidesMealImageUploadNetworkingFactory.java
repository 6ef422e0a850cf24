/*
 * Provides the MealImageUploadNetworking that the uploader factory in this package takes. The held
 * MealImageUploadModule's instance method builds it from an ImageHttpService fetched on each
 * get().
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.android.net.ImageHttpService;
import com.meldalio.logbook.common.mealimageupload.MealImageUploadNetworking;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MealImageUploadModule_ProvidesMealImageUploadNetworkingFactory implements Factory {
  /**
   * Unlike the companion-based factories, this one needs a module object, supplied once through
   * create() and used for every get().
   */
  private final MealImageUploadModule module;

  private final Provider imageHttpServiceProvider;

  private MealImageUploadModule_ProvidesMealImageUploadNetworkingFactory(
      MealImageUploadModule module, Provider imageHttpServiceProvider) {
    this.module = module;
    this.imageHttpServiceProvider = imageHttpServiceProvider;
  }

  @Override
  public MealImageUploadNetworking get() {
    return providesMealImageUploadNetworking(module, (ImageHttpService) imageHttpServiceProvider.get());
  }

  public static MealImageUploadModule_ProvidesMealImageUploadNetworkingFactory create(
      MealImageUploadModule module, Provider imageHttpServiceProvider) {
    return new MealImageUploadModule_ProvidesMealImageUploadNetworkingFactory(module, imageHttpServiceProvider);
  }

  public static MealImageUploadNetworking providesMealImageUploadNetworking(
      MealImageUploadModule instance, ImageHttpService imageHttpService) {
    MealImageUploadNetworking networking = instance.providesMealImageUploadNetworking(imageHttpService);
    // Throws if the module returned null, so no consumer ever receives a null networking object.
    Preconditions.checkNotNullFromProvides(networking);
    return networking;
  }
}
