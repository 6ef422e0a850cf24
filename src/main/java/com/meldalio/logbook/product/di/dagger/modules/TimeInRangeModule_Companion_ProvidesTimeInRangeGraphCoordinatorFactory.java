/*
 * Supplies a TimeInRangeGraphCoordinator whose only input is an EnabledFeatureProvider. That input
 * is resolved from its Provider when get() is called and passed to the TimeInRangeModule
 * companion.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.timeinrange.graph.navigation.TimeInRangeGraphCoordinator;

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
public final class TimeInRangeModule_Companion_ProvidesTimeInRangeGraphCoordinatorFactory implements Factory<TimeInRangeGraphCoordinator> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public TimeInRangeModule_Companion_ProvidesTimeInRangeGraphCoordinatorFactory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public TimeInRangeGraphCoordinator get() {
    // Each call asks the provider again and invokes the companion method again, because this class
    // holds no cached coordinator.
    return providesTimeInRangeGraphCoordinator(enabledFeatureProvider.get());
  }

  public static TimeInRangeModule_Companion_ProvidesTimeInRangeGraphCoordinatorFactory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new TimeInRangeModule_Companion_ProvidesTimeInRangeGraphCoordinatorFactory(enabledFeatureProvider);
  }

  public static TimeInRangeGraphCoordinator providesTimeInRangeGraphCoordinator(
      EnabledFeatureProvider enabledFeatureProvider) {
    // Non-null is enforced on the companion's return value, so a null coordinator fails here with
    // NullPointerException rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(TimeInRangeModule.Companion.providesTimeInRangeGraphCoordinator(enabledFeatureProvider));
  }
}
