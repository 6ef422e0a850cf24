/*
 * Supplies BloodGlucoseEvaluator objects to Dagger, each built on the AgpHyperHypoCounter that the
 * held provider yields when get is called. create stores the provider, and newInstance calls the
 * constructor, so callers with an existing counter can also use newInstance directly.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.statistics.converters.AgpHyperHypoCounter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BloodGlucoseEvaluator_Factory implements Factory {
  private final Provider agpHyperHypoCounterProvider;

  private BloodGlucoseEvaluator_Factory(Provider agpHyperHypoCounterProvider) {
    this.agpHyperHypoCounterProvider = agpHyperHypoCounterProvider;
  }

  public static BloodGlucoseEvaluator_Factory create(Provider agpHyperHypoCounterProvider) {
    return new BloodGlucoseEvaluator_Factory(agpHyperHypoCounterProvider);
  }

  public static BloodGlucoseEvaluator newInstance(AgpHyperHypoCounter agpHyperHypoCounter) {
    return new BloodGlucoseEvaluator(agpHyperHypoCounter);
  }

  @Override
  public BloodGlucoseEvaluator get() {
    return newInstance((AgpHyperHypoCounter) agpHyperHypoCounterProvider.get());
  }
}
