/*
 * Builds FoodTypeAiTaggerViewModel instances for Dagger from four providers: the image URI use
 * case, the dispatcher provider, the food-type tag predictor and the view-model scope. create only
 * stores the providers. Each get() call reads all four and passes them to newInstance, which calls
 * the constructor in that same argument order.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.ImageFoodTypeTagPredictor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FoodTypeAiTaggerViewModel_Factory implements Factory {
  private final Provider generateUriFromIdProvider;

  private final Provider dispatcherProvider;

  private final Provider imageFoodTypeTagPredictorProvider;

  private final Provider viewModelScopeProvider;

  private FoodTypeAiTaggerViewModel_Factory(
      Provider generateUriFromIdProvider,
      Provider dispatcherProvider,
      Provider imageFoodTypeTagPredictorProvider,
      Provider viewModelScopeProvider) {
    this.generateUriFromIdProvider = generateUriFromIdProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageFoodTypeTagPredictorProvider = imageFoodTypeTagPredictorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * No caching happens here: every call to get() builds a new view model and asks each provider
   * again. Any sharing of instances therefore comes from the providers or from whoever calls
   * get().
   */
  @Override
  public FoodTypeAiTaggerViewModel get() {
    return newInstance((GenerateImageUriFromIdUseCase) generateUriFromIdProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ImageFoodTypeTagPredictor) imageFoodTypeTagPredictorProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static FoodTypeAiTaggerViewModel_Factory create(
      Provider generateUriFromIdProvider,
      Provider dispatcherProvider,
      Provider imageFoodTypeTagPredictorProvider,
      Provider viewModelScopeProvider) {
    return new FoodTypeAiTaggerViewModel_Factory(generateUriFromIdProvider, dispatcherProvider, imageFoodTypeTagPredictorProvider, viewModelScopeProvider);
  }

  /**
   * Static so callers that already hold the four dependencies can construct the view model without
   * going through providers.
   */
  public static FoodTypeAiTaggerViewModel newInstance(GenerateImageUriFromIdUseCase generateUriFromIdUseCase,
      DispatcherProvider dispatcherProvider, ImageFoodTypeTagPredictor imageFoodTypeTagPredictor,
      ViewModelScope viewModelScope) {
    return new FoodTypeAiTaggerViewModel(generateUriFromIdUseCase, dispatcherProvider, imageFoodTypeTagPredictor, viewModelScope);
  }
}
