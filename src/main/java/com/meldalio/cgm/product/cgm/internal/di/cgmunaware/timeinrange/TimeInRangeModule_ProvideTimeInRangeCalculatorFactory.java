/*
 * Obtains a TimeInRangeCalculator from TimeInRangeModule, given a CgmTimeInRangeCalculator. The
 * factory holds a provider for the CGM calculator, resolves it when get() runs, and passes it to
 * the static method, which lets the module produce the TimeInRangeCalculator and checks that it is
 * non-null.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.timeinrange;

import com.meldalio.cgm.common.timeinrange.CgmTimeInRangeCalculator;
import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculator;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeInRangeModule_ProvideTimeInRangeCalculatorFactory implements Factory<TimeInRangeCalculator> {
  private final TimeInRangeModule module;

  private final Provider<CgmTimeInRangeCalculator> cgmTimeInRangeCalculatorProvider;

  private TimeInRangeModule_ProvideTimeInRangeCalculatorFactory(TimeInRangeModule module,
      Provider<CgmTimeInRangeCalculator> cgmTimeInRangeCalculatorProvider) {
    this.module = module;
    this.cgmTimeInRangeCalculatorProvider = cgmTimeInRangeCalculatorProvider;
  }

  @Override
  public TimeInRangeCalculator get() {
    // The CGM calculator is fetched on every call, so whether two calls share one instance depends
    // on how that provider is bound, not on this factory.
    return provideTimeInRangeCalculator(module, cgmTimeInRangeCalculatorProvider.get());
  }

  public static TimeInRangeModule_ProvideTimeInRangeCalculatorFactory create(
      TimeInRangeModule module,
      Provider<CgmTimeInRangeCalculator> cgmTimeInRangeCalculatorProvider) {
    return new TimeInRangeModule_ProvideTimeInRangeCalculatorFactory(module, cgmTimeInRangeCalculatorProvider);
  }

  public static TimeInRangeCalculator provideTimeInRangeCalculator(TimeInRangeModule instance,
      CgmTimeInRangeCalculator cgmTimeInRangeCalculator) {
    TimeInRangeCalculator calculator = instance.provideTimeInRangeCalculator(cgmTimeInRangeCalculator);
    Preconditions.checkNotNull(calculator);
    return calculator;
  }
}
