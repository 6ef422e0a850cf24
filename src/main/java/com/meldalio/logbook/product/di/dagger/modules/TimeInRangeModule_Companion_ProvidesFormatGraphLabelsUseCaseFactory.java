/*
 * Supplies a FormatGraphValuesUseCase to the dependency graph. get() resolves a ResourceProvider
 * from its Provider and passes it to the TimeInRangeModule companion's provides method, whose
 * result must not be null.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.feature.timeinrange.graph.usecase.FormatGraphValuesUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory implements Factory<FormatGraphValuesUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public FormatGraphValuesUseCase get() {
    // Each call resolves the ResourceProvider again and runs the companion method again. This
    // class caches nothing, so any reuse depends on the provider or the module method.
    return providesFormatGraphLabelsUseCase(resourceProvider.get());
  }

  public static TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TimeInRangeModule_Companion_ProvidesFormatGraphLabelsUseCaseFactory(resourceProvider);
  }

  public static FormatGraphValuesUseCase providesFormatGraphLabelsUseCase(
      ResourceProvider resourceProvider) {
    // Throws NullPointerException if the companion method returns null, so a null never enters the
    // graph. Callers that already hold a ResourceProvider can call this directly.
    return Preconditions.checkNotNullFromProvides(TimeInRangeModule.Companion.providesFormatGraphLabelsUseCase(resourceProvider));
  }
}
