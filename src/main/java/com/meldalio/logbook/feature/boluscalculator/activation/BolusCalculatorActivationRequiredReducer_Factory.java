/*
 * Supplies BolusCalculatorActivationRequiredReducer objects for Dagger, each built around an
 * EnabledFeatureProvider; the factory stores a Provider for that dependency and resolves it only
 * when get runs, building a new reducer each time.
 */
package com.meldalio.logbook.feature.boluscalculator.activation;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BolusCalculatorActivationRequiredReducer_Factory implements Factory<BolusCalculatorActivationRequiredReducer> {
  /**
   * Named after the type it yields: get on this field returns the EnabledFeatureProvider passed to
   * the reducer.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public BolusCalculatorActivationRequiredReducer_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public BolusCalculatorActivationRequiredReducer get() {
    return newInstance(enabledFeatureProvider.get());
  }

  public static BolusCalculatorActivationRequiredReducer_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new BolusCalculatorActivationRequiredReducer_Factory(enabledFeatureProvider);
  }

  /**
   * Builds a reducer from an EnabledFeatureProvider the caller already holds, with no Provider
   * lookup.
   */
  public static BolusCalculatorActivationRequiredReducer newInstance(
      EnabledFeatureProvider enabledFeatureProvider) {
    return new BolusCalculatorActivationRequiredReducer(enabledFeatureProvider);
  }
}
