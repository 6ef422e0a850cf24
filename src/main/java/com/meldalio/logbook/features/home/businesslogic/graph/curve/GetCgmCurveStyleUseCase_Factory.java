/*
 * Builds GetCgmCurveStyleUseCase objects for dependency injection. The use case's single
 * BloodGlucoseMeasurementStore comes from a Provider that the factory holds.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.curve;

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCgmCurveStyleUseCase_Factory implements Factory<GetCgmCurveStyleUseCase> {
  private final Provider<BloodGlucoseMeasurementStore> preferencesProvider;

  public GetCgmCurveStyleUseCase_Factory(
      Provider<BloodGlucoseMeasurementStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetCgmCurveStyleUseCase get() {
    // The provider is called on every get(), so each call yields a new use case. Whether those use
    // cases share one store depends on how the supplied provider is scoped.
    return newInstance(preferencesProvider.get());
  }

  public static GetCgmCurveStyleUseCase_Factory create(
      Provider<BloodGlucoseMeasurementStore> preferencesProvider) {
    return new GetCgmCurveStyleUseCase_Factory(preferencesProvider);
  }

  /**
   * Bypasses providers for callers that already hold a store; get() routes through here as well.
   */
  public static GetCgmCurveStyleUseCase newInstance(BloodGlucoseMeasurementStore preferences) {
    return new GetCgmCurveStyleUseCase(preferences);
  }
}
