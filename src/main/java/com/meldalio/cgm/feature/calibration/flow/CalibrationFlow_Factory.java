package com.meldalio.cgm.feature.calibration.flow;

import com.meldalio.cgm.common.service.measurement.MeasurementService;

import jy.c0_2;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks both providers again and builds a new CalibrationFlow, so no flow instance is
 * kept here.
 */
public final class CalibrationFlow_Factory implements d_2 {
  private final g_2 measurementServiceProvider;

  private final g_2 nonCancellableScopeProvider;

  private CalibrationFlow_Factory(g_2 measurementServiceProvider,
      g_2 nonCancellableScopeProvider) {
    this.measurementServiceProvider = measurementServiceProvider;
    this.nonCancellableScopeProvider = nonCancellableScopeProvider;
  }

  @Override
  public CalibrationFlow get() {
    // Both providers have the same type, so passing them to create in swapped order compiles but
    // throws ClassCastException here.
    return newInstance((MeasurementService) measurementServiceProvider.get(), (c0_2) nonCancellableScopeProvider.get());
  }

  public static CalibrationFlow_Factory create(
      g_2 measurementServiceProvider,
      g_2 nonCancellableScopeProvider) {
    return new CalibrationFlow_Factory(measurementServiceProvider, nonCancellableScopeProvider);
  }

  public static CalibrationFlow newInstance(MeasurementService measurementService,
      c0_2 nonCancellableScope) {
    return new CalibrationFlow(measurementService, nonCancellableScope);
  }
}
