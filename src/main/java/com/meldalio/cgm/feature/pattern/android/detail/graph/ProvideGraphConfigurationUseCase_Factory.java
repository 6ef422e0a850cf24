/*
 * Dagger factory for ProvideGraphConfigurationUseCase. It holds providers for the glucose
 * concentration limit lines, the hour-lines use case and the pixel converter. Each get call reads
 * all three and hands them to newInstance, which calls the use case constructor. Because the
 * hour-lines dependency is itself a use case, its provider is normally another factory like this
 * one.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph;

import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvideGraphConfigurationUseCase_Factory implements Factory<ProvideGraphConfigurationUseCase> {
  private final Provider<GlucoseConcentrationLimitLineProvider> glucoseConcentrationLimitLineProvider;

  private final Provider<ProvideHourLinesUseCase> provideHourLinesProvider;

  private final Provider<PixelConverter> pixelConverterProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory, and it takes the
   * three providers in the same order.
   */
  private ProvideGraphConfigurationUseCase_Factory(
      Provider<GlucoseConcentrationLimitLineProvider> glucoseConcentrationLimitLineProvider,
      Provider<ProvideHourLinesUseCase> provideHourLinesProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    this.glucoseConcentrationLimitLineProvider = glucoseConcentrationLimitLineProvider;
    this.provideHourLinesProvider = provideHourLinesProvider;
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public ProvideGraphConfigurationUseCase get() {
    // All three providers are read on every get call, in constructor order. Their own scoping
    // therefore decides whether successive use cases share the limit-line provider, the hour-lines
    // use case or the converter.
    return newInstance(glucoseConcentrationLimitLineProvider.get(), provideHourLinesProvider.get(), pixelConverterProvider.get());
  }

  public static ProvideGraphConfigurationUseCase_Factory create(
      Provider<GlucoseConcentrationLimitLineProvider> glucoseConcentrationLimitLineProvider,
      Provider<ProvideHourLinesUseCase> provideHourLinesProvider,
      Provider<PixelConverter> pixelConverterProvider) {
    return new ProvideGraphConfigurationUseCase_Factory(glucoseConcentrationLimitLineProvider, provideHourLinesProvider, pixelConverterProvider);
  }

  /**
   * This is the single construction point used by get, and it can also be called directly with
   * ready dependencies. Its parameter order must stay in step with the use case constructor.
   */
  public static ProvideGraphConfigurationUseCase newInstance(
      GlucoseConcentrationLimitLineProvider glucoseConcentrationLimitLineProvider,
      ProvideHourLinesUseCase provideHourLinesUseCase, PixelConverter pixelConverter) {
    return new ProvideGraphConfigurationUseCase(glucoseConcentrationLimitLineProvider, provideHourLinesUseCase, pixelConverter);
  }
}
