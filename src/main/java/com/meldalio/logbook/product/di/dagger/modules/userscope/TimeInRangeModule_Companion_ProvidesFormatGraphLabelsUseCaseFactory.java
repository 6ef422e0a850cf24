/*
 * Supplies a FormatGraphValuesUseCase by resolving a ResourceProvider and passing it to
 * TimeInRangeModule.Companion.providesFormatGraphLabelsUseCase. Each get call resolves the
 * resource provider and asks the companion again, and the class holds no other state.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory implements Factory<FormatGraphValuesUseCase> {
  /**
   * This is the javax Provider that wraps the ResourceProvider, not a ResourceProvider itself, and
   * get unwraps it on each call.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FormatGraphValuesUseCase get() {
    return providesFormatGraphLabelsUseCase(resourceProvider.get());
  }

  public static TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory(resourceProvider);
  }

  public static FormatGraphValuesUseCase providesFormatGraphLabelsUseCase(
      ResourceProvider resourceProvider) {
    // A null use case from the companion becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TimeInRangeModule.Companion.providesFormatGraphLabelsUseCase(resourceProvider));
  }
}
