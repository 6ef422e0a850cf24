/*
 * Supplies a FormatGraphValuesUseCase from a ResourceProvider by delegating to the companion
 * method of TimeInRangeModule named providesFormatGraphLabelsUseCase; the factory and method carry
 * the labels name while producing a FormatGraphValuesUseCase, so trace this binding by either
 * name.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase;
import com.meldalio.resources.tools.ResourceProvider;

public final class TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory implements Factory<FormatGraphValuesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FormatGraphValuesUseCase get() {
    // Each request resolves the ResourceProvider anew and asks the module for a use case.
    return providesFormatGraphLabelsUseCase(resourceProvider.get());
  }

  public static TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory(resourceProvider);
  }

  public static FormatGraphValuesUseCase providesFormatGraphLabelsUseCase(
      ResourceProvider resourceProvider) {
    FormatGraphValuesUseCase formatGraphValuesUseCase = TimeInRangeModule.Companion.providesFormatGraphLabelsUseCase(resourceProvider);
    // A null use case from the module stops here with a NullPointerException.
    Preconditions.checkNotNull(formatGraphValuesUseCase);
    return formatGraphValuesUseCase;
  }
}
