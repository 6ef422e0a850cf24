/*
 * Builds CalibrationFlow objects for Dagger. get() takes a MeasurementService and a CoroutineScope
 * from the two stored providers and passes them, in that order, to newInstance. The constructor is
 * private, so create is the only way to get a factory, and newInstance serves callers that already
 * hold both dependencies.
 */
package com.meldalio.cgm.feature.calibration.flow;

import com.meldalio.cgm.common.service.measurement.MeasurementService;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalibrationFlow_Factory implements Factory {
  private final Provider measurementServiceProvider;

  private final Provider nonCancellableScopeProvider;

  private CalibrationFlow_Factory(Provider measurementServiceProvider,
      Provider nonCancellableScopeProvider) {
    this.measurementServiceProvider = measurementServiceProvider;
    this.nonCancellableScopeProvider = nonCancellableScopeProvider;
  }

  @Override
  public CalibrationFlow get() {
    // Both providers are queried again on every call. A provider that yields another type makes
    // its cast throw ClassCastException.
    return newInstance((MeasurementService) measurementServiceProvider.get(), (CoroutineScope) nonCancellableScopeProvider.get());
  }

  public static CalibrationFlow_Factory create(
      Provider measurementServiceProvider,
      Provider nonCancellableScopeProvider) {
    return new CalibrationFlow_Factory(measurementServiceProvider, nonCancellableScopeProvider);
  }

  public static CalibrationFlow newInstance(MeasurementService measurementService,
      CoroutineScope nonCancellableScope) {
    return new CalibrationFlow(measurementService, nonCancellableScope);
  }
}
