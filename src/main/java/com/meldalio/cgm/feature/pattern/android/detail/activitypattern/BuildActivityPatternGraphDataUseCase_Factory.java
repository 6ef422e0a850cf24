package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase;
import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new BuildActivityPatternGraphDataUseCase; no instance is kept between calls.
 */
public final class BuildActivityPatternGraphDataUseCase_Factory implements d_2 {
  private final g_2 glucoseConcentrationLimitLineProvider;

  private final g_2 cgmSettingsProvider;

  private final g_2 pixelConverterProvider;

  private final g_2 provideHourLinesProvider;

  private BuildActivityPatternGraphDataUseCase_Factory(
      g_2 glucoseConcentrationLimitLineProvider,
      g_2 cgmSettingsProvider,
      g_2 pixelConverterProvider,
      g_2 provideHourLinesProvider) {
    this.glucoseConcentrationLimitLineProvider = glucoseConcentrationLimitLineProvider;
    this.cgmSettingsProvider = cgmSettingsProvider;
    this.pixelConverterProvider = pixelConverterProvider;
    this.provideHourLinesProvider = provideHourLinesProvider;
  }

  /**
   * Only stores the four holders; nothing is resolved until get() runs.
   */
  public static BuildActivityPatternGraphDataUseCase_Factory create(
      g_2 glucoseConcentrationLimitLineProvider,
      g_2 cgmSettingsProvider,
      g_2 pixelConverterProvider,
      g_2 provideHourLinesProvider) {
    return new BuildActivityPatternGraphDataUseCase_Factory(glucoseConcentrationLimitLineProvider, cgmSettingsProvider, pixelConverterProvider, provideHourLinesProvider);
  }

  /**
   * Builds directly from already resolved dependencies, bypassing the holders.
   */
  public static BuildActivityPatternGraphDataUseCase newInstance(
      GlucoseConcentrationLimitLineProvider glucoseConcentrationLimitLineProvider,
      CgmSettingsProvider cgmSettingsProvider, PixelConverter pixelConverter,
      ProvideHourLinesUseCase provideHourLinesUseCase) {
    return new BuildActivityPatternGraphDataUseCase(glucoseConcentrationLimitLineProvider, cgmSettingsProvider, pixelConverter, provideHourLinesUseCase);
  }

  @Override
  public BuildActivityPatternGraphDataUseCase get() {
    // All four holders are read on every call. Each result is cast to the constructor's parameter
    // type, so a holder yielding another type fails here with ClassCastException, not in create().
    // Arguments must stay in constructor order.
    return newInstance((GlucoseConcentrationLimitLineProvider) glucoseConcentrationLimitLineProvider.get(),
        (CgmSettingsProvider) cgmSettingsProvider.get(), (PixelConverter) pixelConverterProvider.get(),
        (ProvideHourLinesUseCase) provideHourLinesProvider.get());
  }
}
