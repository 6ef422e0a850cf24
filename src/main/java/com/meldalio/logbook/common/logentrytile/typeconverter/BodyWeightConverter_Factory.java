package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds BodyWeightConverter from a WeightUserFormatter read from the held g_2 on each get(). A
 * value of another type fails at the cast.
 */
public final class BodyWeightConverter_Factory implements d_2 {
  private final g_2 weightUserFormatterProvider;

  private BodyWeightConverter_Factory(g_2 weightUserFormatterProvider) {
    this.weightUserFormatterProvider = weightUserFormatterProvider;
  }

  @Override
  public BodyWeightConverter get() {
    return newInstance((WeightUserFormatter) weightUserFormatterProvider.get());
  }

  public static BodyWeightConverter_Factory create(
      g_2 weightUserFormatterProvider) {
    return new BodyWeightConverter_Factory(weightUserFormatterProvider);
  }

  public static BodyWeightConverter newInstance(WeightUserFormatter weightUserFormatter) {
    return new BodyWeightConverter(weightUserFormatter);
  }
}
