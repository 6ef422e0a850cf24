/*
 * Supplies a UserService made by the held module's instance method from three inputs: an
 * AppActivationObserver, a ConnectivityStateProvider and a MealImageUploader. The
 * MealImageUploader is the type that the uploader factory in this package returns. Each get()
 * resolves all three providers before the module call, and nothing is kept between calls.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.appservice.UserService;
import com.meldalio.logbook.common.mealimageupload.MealImageUploader;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MealImageUploadModule_ProvidesMealImageUploadTriggerUserServiceFactory implements Factory {
  /**
   * The module object is supplied once through create(); its instance method, not a companion,
   * builds the service.
   */
  private final MealImageUploadModule module;

  private final Provider appActivationObserverProvider;

  private final Provider connectivityStateProvider;

  private final Provider mealImageUploaderProvider;

  private MealImageUploadModule_ProvidesMealImageUploadTriggerUserServiceFactory(
      MealImageUploadModule module, Provider appActivationObserverProvider,
      Provider connectivityStateProvider,
      Provider mealImageUploaderProvider) {
    this.module = module;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.mealImageUploaderProvider = mealImageUploaderProvider;
  }

  @Override
  public UserService get() {
    // Arguments are evaluated left to right, so the observer is resolved first, then the
    // connectivity provider, then the uploader. If one provider throws, the later ones are not
    // queried and the module is not called.
    return providesMealImageUploadTriggerUserService(module, (AppActivationObserver) appActivationObserverProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (MealImageUploader) mealImageUploaderProvider.get());
  }

  public static MealImageUploadModule_ProvidesMealImageUploadTriggerUserServiceFactory create(
      MealImageUploadModule module, Provider appActivationObserverProvider,
      Provider connectivityStateProvider,
      Provider mealImageUploaderProvider) {
    return new MealImageUploadModule_ProvidesMealImageUploadTriggerUserServiceFactory(module, appActivationObserverProvider, connectivityStateProvider, mealImageUploaderProvider);
  }

  public static UserService providesMealImageUploadTriggerUserService(MealImageUploadModule instance,
      AppActivationObserver appActivationObserver,
      ConnectivityStateProvider connectivityStateProvider, MealImageUploader mealImageUploader) {
    UserService service = instance.providesMealImageUploadTriggerUserService(appActivationObserver, connectivityStateProvider, mealImageUploader);
    // A null result throws here rather than later, when the service would be used.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
