/*
 * Supplies BodyWeightConverter objects for Dagger from one WeightUserFormatter provider. create
 * keeps the provider, and get passes its current value through newInstance into the converter
 * constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BodyWeightConverter_Factory implements Factory<BodyWeightConverter> {
  private final Provider<WeightUserFormatter> weightUserFormatterProvider;

  private BodyWeightConverter_Factory(Provider<WeightUserFormatter> weightUserFormatterProvider) {
    this.weightUserFormatterProvider = weightUserFormatterProvider;
  }

  @Override
  public BodyWeightConverter get() {
    // A new converter is built on every call. The formatter is resolved lazily here, not when
    // create runs.
    return newInstance(weightUserFormatterProvider.get());
  }

  public static BodyWeightConverter_Factory create(
      Provider<WeightUserFormatter> weightUserFormatterProvider) {
    return new BodyWeightConverter_Factory(weightUserFormatterProvider);
  }

  public static BodyWeightConverter newInstance(WeightUserFormatter weightUserFormatter) {
    return new BodyWeightConverter(weightUserFormatter);
  }
}
