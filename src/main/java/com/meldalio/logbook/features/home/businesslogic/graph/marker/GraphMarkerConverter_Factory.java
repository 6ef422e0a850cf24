/*
 * Builds GraphMarkerConverter from UserPreferences, a DimensionsProvider and a
 * BloodGlucoseZoneDetector, each resolved from its Provider when get() runs. The
 * DimensionsProvider source can be DimensionsProvider_Factory, in which case a get() here also
 * constructs that object with its transformer and pixel converter. The zone detector type is the
 * same one GetCgmIndicatorUseCase_Factory injects.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZoneDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphMarkerConverter_Factory implements Factory<GraphMarkerConverter> {
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Despite the name, this holds a Provider, not a DimensionsProvider; calling its get() yields
   * the DimensionsProvider instance.
   */
  private final Provider<DimensionsProvider> dimensionsProvider;

  private final Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider;

  public GraphMarkerConverter_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<DimensionsProvider> dimensionsProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.dimensionsProvider = dimensionsProvider;
    this.bloodGlucoseZoneDetectorProvider = bloodGlucoseZoneDetectorProvider;
  }

  @Override
  public GraphMarkerConverter get() {
    // Three provider calls happen per invocation, in constructor order: preferences, dimensions,
    // then zone detector.
    return newInstance(userPreferencesProvider.get(), dimensionsProvider.get(), bloodGlucoseZoneDetectorProvider.get());
  }

  public static GraphMarkerConverter_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DimensionsProvider> dimensionsProvider,
      Provider<BloodGlucoseZoneDetector> bloodGlucoseZoneDetectorProvider) {
    return new GraphMarkerConverter_Factory(userPreferencesProvider, dimensionsProvider, bloodGlucoseZoneDetectorProvider);
  }

  public static GraphMarkerConverter newInstance(UserPreferences userPreferences,
      DimensionsProvider dimensionsProvider, BloodGlucoseZoneDetector bloodGlucoseZoneDetector) {
    return new GraphMarkerConverter(userPreferences, dimensionsProvider, bloodGlucoseZoneDetector);
  }
}
