/*
 * Dagger factory that builds BuildActivityPatternGraphDataUseCase from four providers. create
 * stores the providers, and get resolves each one and hands the results to newInstance, which
 * calls the use case constructor. The provider fields and the newInstance parameters follow one
 * order, and that order must match the constructor because the raw providers are cast without
 * checks.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildActivityPatternGraphDataUseCase_Factory implements Factory {
  private final Provider glucoseConcentrationLimitLineProvider;

  private final Provider cgmSettingsProvider;

  private final Provider pixelConverterProvider;

  private final Provider provideHourLinesProvider;

  /**
   * Private, so instances come only through create; the providers are kept unresolved, so no
   * dependency is built until get runs.
   */
  private BuildActivityPatternGraphDataUseCase_Factory(
      Provider glucoseConcentrationLimitLineProvider,
      Provider cgmSettingsProvider,
      Provider pixelConverterProvider,
      Provider provideHourLinesProvider) {
    this.glucoseConcentrationLimitLineProvider = glucoseConcentrationLimitLineProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.provideHourLinesProvider = provideHourLinesProvider;
  }

  public static BuildActivityPatternGraphDataUseCase_Factory create(
      Provider glucoseConcentrationLimitLineProvider,
      Provider cgmSettingsProvider,
      Provider pixelConverterProvider,
      Provider provideHourLinesProvider) {
    return new BuildActivityPatternGraphDataUseCase_Factory(glucoseConcentrationLimitLineProvider, cgmSettingsProvider, pixelConverterProvider, provideHourLinesProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers; get also goes through
   * this method.
   */
  public static BuildActivityPatternGraphDataUseCase newInstance(
      GlucoseConcentrationLimitLineProvider glucoseConcentrationLimitLineProvider,
      CgmSettingsProvider cgmSettingsProvider, PixelConverter pixelConverter,
      ProvideHourLinesUseCase provideHourLinesUseCase) {
    return new BuildActivityPatternGraphDataUseCase(glucoseConcentrationLimitLineProvider, cgmSettingsProvider, pixelConverter, provideHourLinesUseCase);
  }

  /**
   * Each call asks every provider again and constructs a new use case. A provider bound to the
   * wrong type fails here with a ClassCastException rather than at create.
   */
  @Override
  public BuildActivityPatternGraphDataUseCase get() {
    return newInstance((GlucoseConcentrationLimitLineProvider) glucoseConcentrationLimitLineProvider.get(),
        (CgmSettingsProvider) cgmSettingsProvider.get(), (PixelConverter) pixelConverterProvider.get(),
        (ProvideHourLinesUseCase) provideHourLinesProvider.get());
  }
}
