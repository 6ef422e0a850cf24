/*
 * Builds GraphMarkerConverter objects for Dagger from four dependencies: the glucose concentration
 * store, a DimensionsProvider, a GlucoseConcentrationZoneDetector and an EnabledFeatureProvider.
 * create captures a provider for each, get resolves all four and forwards them to newInstance, and
 * newInstance calls the GraphMarkerConverter constructor. The DimensionsProvider dependency is the
 * same type that DimensionsProvider_Factory in this package builds around a PixelConverter.
 */
package com.meldalio.logbook.common.graph.marker;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GraphMarkerConverter_Factory implements Factory<GraphMarkerConverter> {
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * Though named dimensionsProvider, this field is a Provider of DimensionsProvider, so get calls
   * it once to obtain the DimensionsProvider object itself.
   */
  private final Provider<DimensionsProvider> dimensionsProvider;

  private final Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Private, so instances come only from create, which keeps the four providers in one fixed
   * order.
   */
  private GraphMarkerConverter_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<DimensionsProvider> dimensionsProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.dimensionsProvider = dimensionsProvider;
    this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public GraphMarkerConverter get() {
    // Providers are resolved left to right, the store first and the feature provider last, on
    // every call; nothing is cached here.
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get(), dimensionsProvider.get(), glucoseConcentrationZoneDetectorProvider.get(), enabledFeatureProvider.get());
  }

  public static GraphMarkerConverter_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<DimensionsProvider> dimensionsProvider,
      Provider<GlucoseConcentrationZoneDetector> glucoseConcentrationZoneDetectorProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new GraphMarkerConverter_Factory(glucoseConcentrationMeasurementStoreProvider, dimensionsProvider, glucoseConcentrationZoneDetectorProvider, enabledFeatureProvider);
  }

  public static GraphMarkerConverter newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      DimensionsProvider dimensionsProvider,
      GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new GraphMarkerConverter(glucoseConcentrationMeasurementStore, dimensionsProvider, glucoseConcentrationZoneDetector, enabledFeatureProvider);
  }
}
