/*
 * Creates BodyWeightConverter instances for Dagger, each wrapping a WeightUserFormatter pulled
 * from a Provider when get runs.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.weight.format.WeightUserFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyWeightConverter_Factory implements Factory<BodyWeightConverter> {
  private final Provider<WeightUserFormatter> weightUserFormatterProvider;

  public BodyWeightConverter_Factory(Provider<WeightUserFormatter> weightUserFormatterProvider) {
    this.weightUserFormatterProvider = weightUserFormatterProvider;
  }

  @Override
  public BodyWeightConverter get() {
    // A new converter per call; the factory holds only the provider, never a converter.
    return newInstance(weightUserFormatterProvider.get());
  }

  public static BodyWeightConverter_Factory create(
      Provider<WeightUserFormatter> weightUserFormatterProvider) {
    return new BodyWeightConverter_Factory(weightUserFormatterProvider);
  }

  /**
   * Static path for building the converter when a formatter is already at hand, with no Provider
   * involved.
   */
  public static BodyWeightConverter newInstance(WeightUserFormatter weightUserFormatter) {
    return new BodyWeightConverter(weightUserFormatter);
  }
}
