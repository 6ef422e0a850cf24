/*
 * Supplies a DailyTimeInRangeProvider from a TimeInRangeCalculator and a DispatcherProvider,
 * delegating construction to the companion method of TimeInRangeModule. get resolves both
 * providers per request and routes them through the static providesDailyTimeInRangeProvider, which
 * also serves direct callers and refuses a null result.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeProvider;
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator;

public final class TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory implements Factory<DailyTimeInRangeProvider> {
  /**
   * Held as a provider so the calculator is obtained at request time, not when this factory is
   * built.
   */
  private final Provider<TimeInRangeCalculator> calculatorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory(
      Provider<TimeInRangeCalculator> calculatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.calculatorProvider = calculatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DailyTimeInRangeProvider get() {
    // The calculator is resolved before the dispatcher provider because Java evaluates arguments
    // left to right.
    return providesDailyTimeInRangeProvider(calculatorProvider.get(), dispatcherProvider.get());
  }

  public static TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory create(
      Provider<TimeInRangeCalculator> calculatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory(calculatorProvider, dispatcherProvider);
  }

  public static DailyTimeInRangeProvider providesDailyTimeInRangeProvider(
      TimeInRangeCalculator calculator, DispatcherProvider dispatcherProvider) {
    DailyTimeInRangeProvider dailyTimeInRangeProvider = TimeInRangeModule.Companion.providesDailyTimeInRangeProvider(calculator, dispatcherProvider);
    // Turns a null from the module method into an immediate NullPointerException.
    Preconditions.checkNotNull(dailyTimeInRangeProvider);
    return dailyTimeInRangeProvider;
  }
}
