/*
 * Supplies GetCgmIndicatorUseCase instances through Dagger's Factory interface. The
 * BloodGlucoseZoneDetector is resolved from a Provider each time get() runs, not when the factory
 * is constructed.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.indicator;

import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCgmIndicatorUseCase_Factory implements Factory<GetCgmIndicatorUseCase> {
  private final Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider;

  public GetCgmIndicatorUseCase_Factory(
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
  }

  @Override
  public GetCgmIndicatorUseCase get() {
    // Nothing is cached here: two get() calls build two use cases, each with whatever detector the
    // provider returns at that moment.
    return newInstance(bloodGlucoseZoneDetectorProvider.get());
  }

  public static GetCgmIndicatorUseCase_Factory create(
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    return new GetCgmIndicatorUseCase_Factory(bloodGlucoseZoneDetectorProvider);
  }

  /**
   * Direct constructor path, which get() also funnels through so the two stay in step.
   */
  public static GetCgmIndicatorUseCase newInstance(
      BloodGlucoseZoneDetector bloodGlucoseZoneDetector) {
    return new GetCgmIndicatorUseCase(bloodGlucoseZoneDetector);
  }
}
