/*
 * Builds ApplyActivityPatternSessionSelectionUseCase from a PixelConverter taken from a provider.
 * The use case is a dependency of both ActivityPatternDetailsViewModel and
 * GetActivityPatternDetailsUseCase.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.resources.tools.PixelConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyActivityPatternSessionSelectionUseCase_Factory implements Factory<ApplyActivityPatternSessionSelectionUseCase> {
  /**
   * The use case's only dependency, read again on every get().
   */
  private final Provider<PixelConverter> pixelConverterProvider;

  private ApplyActivityPatternSessionSelectionUseCase_Factory(
      Provider<PixelConverter> pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  /**
   * Each call creates a separate use case, so the view model and the details use case get
   * different objects unless the graph scopes this binding.
   */
  @Override
  public ApplyActivityPatternSessionSelectionUseCase get() {
    return newInstance(pixelConverterProvider.get());
  }

  public static ApplyActivityPatternSessionSelectionUseCase_Factory create(
      Provider<PixelConverter> pixelConverterProvider) {
    return new ApplyActivityPatternSessionSelectionUseCase_Factory(pixelConverterProvider);
  }

  /**
   * Constructs the use case directly from a pixel converter the caller already has, without a
   * provider.
   */
  public static ApplyActivityPatternSessionSelectionUseCase newInstance(
      PixelConverter pixelConverter) {
    return new ApplyActivityPatternSessionSelectionUseCase(pixelConverter);
  }
}
