/*
 * Builds GetCgmCurveStyleUseCase objects for Dagger: the constructor or create stores a Provider
 * of BloodGlucoseMeasurementStore, and each get call pulls a store from it and passes it to
 * newInstance, which calls the use case's constructor.
 */
package com.meldalio.logbook.common.graph.curve;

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
    // The store is fetched on every call, not when the factory is built, so its binding decides
    // whether use cases share one store.
    return newInstance(preferencesProvider.get());
  }

  public static GetCgmCurveStyleUseCase_Factory create(
      Provider<BloodGlucoseMeasurementStore> preferencesProvider) {
    return new GetCgmCurveStyleUseCase_Factory(preferencesProvider);
  }

  public static GetCgmCurveStyleUseCase newInstance(BloodGlucoseMeasurementStore preferences) {
    return new GetCgmCurveStyleUseCase(preferences);
  }
}
