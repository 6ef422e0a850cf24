/*
 * Supplies a DailyTimeInRangeProvider from a TimeInRangeCalculator and a DispatcherProvider. Both
 * are resolved from providers on each get call and handed to TimeInRangeModule.Companion. No
 * module instance is stored because the companion is reached statically. The static method
 * forwards the two objects and throws NullPointerException if the companion returns null.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeProvider;
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory implements Factory<DailyTimeInRangeProvider> {
  /**
   * Resolved before dispatcherProvider in get, so if the calculator provider fails, no dispatcher
   * is requested.
   */
  private final Provider<TimeInRangeCalculator> calculatorProvider;

  /**
   * Despite its name this is the javax Provider that yields a DispatcherProvider, so get calls get
   * on it to obtain the actual dispatcher source.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory(
      Provider<TimeInRangeCalculator> calculatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.calculatorProvider = calculatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DailyTimeInRangeProvider get() {
    return providesDailyTimeInRangeProvider(calculatorProvider.get(), dispatcherProvider.get());
  }

  public static TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory create(
      Provider<TimeInRangeCalculator> calculatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory(calculatorProvider, dispatcherProvider);
  }

  public static DailyTimeInRangeProvider providesDailyTimeInRangeProvider(
      TimeInRangeCalculator calculator, DispatcherProvider dispatcherProvider) {
    // Returns the companion's result unchanged when it is non-null.
    return Preconditions.checkNotNullFromProvides(TimeInRangeModule.Companion.providesDailyTimeInRangeProvider(calculator, dispatcherProvider));
  }
}
