package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds BodyWeightConverter from a WeightUserFormatter read from the held Provider on each get(). A
 * value of another type fails at the cast.
 */
public final class BodyWeightConverter_Factory implements Factory {
  private final Provider weightUserFormatterProvider;

  private BodyWeightConverter_Factory(Provider weightUserFormatterProvider) {
    this.weightUserFormatterProvider = weightUserFormatterProvider;
  }

  @Override
  public BodyWeightConverter get() {
    return newInstance((WeightUserFormatter) weightUserFormatterProvider.get());
  }

  public static BodyWeightConverter_Factory create(
      Provider weightUserFormatterProvider) {
    return new BodyWeightConverter_Factory(weightUserFormatterProvider);
  }

  public static BodyWeightConverter newInstance(WeightUserFormatter weightUserFormatter) {
    return new BodyWeightConverter(weightUserFormatter);
  }
}
