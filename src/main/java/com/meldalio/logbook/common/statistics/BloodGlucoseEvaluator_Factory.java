package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.statistics.converters.AgpHyperHypoCounter;

import zt.d_2;
import zt.g_2;

/**
 * BloodGlucoseEvaluator depends only on AgpHyperHypoCounter, supplied through
 * agpHyperHypoCounterProvider.
 */
public final class BloodGlucoseEvaluator_Factory implements d_2 {
  private final g_2 agpHyperHypoCounterProvider;

  private BloodGlucoseEvaluator_Factory(g_2 agpHyperHypoCounterProvider) {
    this.agpHyperHypoCounterProvider = agpHyperHypoCounterProvider;
  }

  public static BloodGlucoseEvaluator_Factory create(g_2 agpHyperHypoCounterProvider) {
    return new BloodGlucoseEvaluator_Factory(agpHyperHypoCounterProvider);
  }

  public static BloodGlucoseEvaluator newInstance(AgpHyperHypoCounter agpHyperHypoCounter) {
    return new BloodGlucoseEvaluator(agpHyperHypoCounter);
  }

  @Override
  public BloodGlucoseEvaluator get() {
    // A null provider given to create is stored unchecked and throws NullPointerException only
    // here.
    return newInstance((AgpHyperHypoCounter) agpHyperHypoCounterProvider.get());
  }
}
