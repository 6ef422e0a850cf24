package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.resources.tools.PixelConverter;

import zt.d_2;
import zt.g_2;

/**
 * PixelConverter is the only dependency. BuildActivityPatternGraphDataUseCase also needs one, and
 * whether they share an instance depends on the sources supplied to the two factories.
 */
public final class ApplyActivityPatternSessionSelectionUseCase_Factory implements d_2<ApplyActivityPatternSessionSelectionUseCase> {
  private final g_2<PixelConverter> pixelConverterProvider;

  private ApplyActivityPatternSessionSelectionUseCase_Factory(
      g_2<PixelConverter> pixelConverterProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
  }

  @Override
  public ApplyActivityPatternSessionSelectionUseCase get() {
    return newInstance(pixelConverterProvider.get());
  }

  public static ApplyActivityPatternSessionSelectionUseCase_Factory create(
      g_2<PixelConverter> pixelConverterProvider) {
    return new ApplyActivityPatternSessionSelectionUseCase_Factory(pixelConverterProvider);
  }

  public static ApplyActivityPatternSessionSelectionUseCase newInstance(
      PixelConverter pixelConverter) {
    return new ApplyActivityPatternSessionSelectionUseCase(pixelConverter);
  }
}
