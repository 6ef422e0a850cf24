/*
 * Builds GetCgmIndicatorUseCase around a BloodGlucoseZoneDetector. get resolves the detector
 * provider on each call and passes the result to newInstance, while newInstance accepts a detector
 * that has already been built.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling;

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
    // The provider is queried on every call, and each call returns a new use case.
    return newInstance(bloodGlucoseZoneDetectorProvider.get());
  }

  public static GetCgmIndicatorUseCase_Factory create(
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    return new GetCgmIndicatorUseCase_Factory(bloodGlucoseZoneDetectorProvider);
  }

  public static GetCgmIndicatorUseCase newInstance(
      BloodGlucoseZoneDetector bloodGlucoseZoneDetector) {
    return new GetCgmIndicatorUseCase(bloodGlucoseZoneDetector);
  }
}
