/*
 * Assembles DefaultDataSetStyleProvider objects from five injected collaborators: therapy
 * configuration, the glucose concentration measurement store, CGM curve colors, marker icons and
 * out-of-bounds indicator icons. create only stores the five Providers, and nothing is resolved
 * until get() is called. get() then asks every Provider for its value in the order of the
 * constructor parameters and hands the results to newInstance. newInstance can also be called
 * directly with ready objects, which bypasses the Providers.
 */
package com.meldalio.logbook.common.graph.style;

import com.meldalio.logbook.common.graph.marker.MarkerIconProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDataSetStyleProvider_Factory implements Factory {
  /**
   * Each field holds an untyped Provider whose get() must return the type named in the matching
   * newInstance parameter.
   */
  private final Provider therapyConfigurationProvider;

  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private final Provider cgmCurveColorProvider;

  private final Provider markerIconProvider;

  private final Provider outOfBoundsIndicatorIconProvider;

  private DefaultDataSetStyleProvider_Factory(Provider therapyConfigurationProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider cgmCurveColorProvider,
      Provider markerIconProvider,
      Provider outOfBoundsIndicatorIconProvider) {
    this.therapyConfigurationProvider = therapyConfigurationProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.cgmCurveColorProvider = cgmCurveColorProvider;
    this.markerIconProvider = markerIconProvider;
    this.outOfBoundsIndicatorIconProvider = outOfBoundsIndicatorIconProvider;
  }

  public static DefaultDataSetStyleProvider_Factory create(
      Provider therapyConfigurationProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider cgmCurveColorProvider,
      Provider markerIconProvider,
      Provider outOfBoundsIndicatorIconProvider) {
    // Argument order must match the private constructor's parameter order. Swapping two Providers
    // still compiles but fails with ClassCastException in get().
    return new DefaultDataSetStyleProvider_Factory(therapyConfigurationProvider, glucoseConcentrationMeasurementStoreProvider, cgmCurveColorProvider, markerIconProvider, outOfBoundsIndicatorIconProvider);
  }

  public static DefaultDataSetStyleProvider newInstance(
      TherapyConfigurationProvider therapyConfigurationProvider,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      CgmCurveColorProvider cgmCurveColorProvider, MarkerIconProvider markerIconProvider,
      OutOfBoundsIndicatorIconProvider outOfBoundsIndicatorIconProvider) {
    return new DefaultDataSetStyleProvider(therapyConfigurationProvider, glucoseConcentrationMeasurementStore, cgmCurveColorProvider, markerIconProvider, outOfBoundsIndicatorIconProvider);
  }

  @Override
  public DefaultDataSetStyleProvider get() {
    // Every call creates a new DefaultDataSetStyleProvider. Whether the collaborators are shared
    // between calls depends on what each Provider returns.
    return newInstance((TherapyConfigurationProvider) therapyConfigurationProvider.get(), (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(), (CgmCurveColorProvider) cgmCurveColorProvider.get(), (MarkerIconProvider) markerIconProvider.get(), (OutOfBoundsIndicatorIconProvider) outOfBoundsIndicatorIconProvider.get());
  }
}
