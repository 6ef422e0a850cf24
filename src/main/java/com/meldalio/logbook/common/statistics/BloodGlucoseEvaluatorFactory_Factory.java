/*
 * Builds BloodGlucoseEvaluatorFactory objects for Dagger. The constructor stores a provider of
 * IsAgpEnabledUseCase, and each get() pulls a value from that provider and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BloodGlucoseEvaluatorFactory_Factory implements Factory<BloodGlucoseEvaluatorFactory> {
  private final Provider<IsAgpEnabledUseCase> isAgpEnabledProvider;

  public BloodGlucoseEvaluatorFactory_Factory(Provider<IsAgpEnabledUseCase> isAgpEnabledProvider) {
    this.isAgpEnabledProvider = isAgpEnabledProvider;
  }

  @Override
  public BloodGlucoseEvaluatorFactory get() {
    return newInstance(isAgpEnabledProvider.get());
  }

  public static BloodGlucoseEvaluatorFactory_Factory create(
      Provider<IsAgpEnabledUseCase> isAgpEnabledProvider) {
    return new BloodGlucoseEvaluatorFactory_Factory(isAgpEnabledProvider);
  }

  /**
   * Needs no factory instance, and get() routes through here, so any change to how the object is
   * built applies to both paths.
   */
  public static BloodGlucoseEvaluatorFactory newInstance(IsAgpEnabledUseCase isAgpEnabled) {
    return new BloodGlucoseEvaluatorFactory(isAgpEnabled);
  }
}
