package com.meldalio.logbook.feature.testsection.ondeviceai;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase;
import com.meldalio.logbook.common.ondeviceai.foodtypetagger.ImageFoodTypeTagPredictor;

import zt.d_2;
import zt.g_2;

/**
 * Builds a FoodTypeAiTaggerViewModel from the four sources held since construction.
 */
public final class FoodTypeAiTaggerViewModel_Factory implements d_2 {
  private final g_2 generateUriFromIdProvider;

  private final g_2 dispatcherProvider;

  private final g_2 imageFoodTypeTagPredictorProvider;

  private final g_2 viewModelScopeProvider;

  private FoodTypeAiTaggerViewModel_Factory(
      g_2 generateUriFromIdProvider,
      g_2 dispatcherProvider,
      g_2 imageFoodTypeTagPredictorProvider,
      g_2 viewModelScopeProvider) {
    this.generateUriFromIdProvider = generateUriFromIdProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.imageFoodTypeTagPredictorProvider = imageFoodTypeTagPredictorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * Every call asks each source again, so this class caches nothing. A source bound to the wrong
   * type throws ClassCastException here.
   */
  @Override
  public FoodTypeAiTaggerViewModel get() {
    return newInstance((GenerateImageUriFromIdUseCase) generateUriFromIdProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (ImageFoodTypeTagPredictor) imageFoodTypeTagPredictorProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static FoodTypeAiTaggerViewModel_Factory create(
      g_2 generateUriFromIdProvider,
      g_2 dispatcherProvider,
      g_2 imageFoodTypeTagPredictorProvider,
      g_2 viewModelScopeProvider) {
    return new FoodTypeAiTaggerViewModel_Factory(generateUriFromIdProvider, dispatcherProvider, imageFoodTypeTagPredictorProvider, viewModelScopeProvider);
  }

  /**
   * The argument order must match the view model's constructor: use case, dispatcher, predictor,
   * scope.
   */
  public static FoodTypeAiTaggerViewModel newInstance(GenerateImageUriFromIdUseCase generateUriFromIdUseCase,
      DispatcherProvider dispatcherProvider, ImageFoodTypeTagPredictor imageFoodTypeTagPredictor,
      ViewModelScope viewModelScope) {
    return new FoodTypeAiTaggerViewModel(generateUriFromIdUseCase, dispatcherProvider, imageFoodTypeTagPredictor, viewModelScope);
  }
}
