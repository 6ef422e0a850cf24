/*
 * Supplies a DailyTimeInRangeProvider by giving a TimeInRangeCalculator and a DispatcherProvider
 * to TimeInRangeModule.Companion.providesDailyTimeInRangeProvider. The module method sits on the
 * companion object, so no module instance is stored. get() resolves the calculator, then the
 * dispatcher provider, and calls the companion method once per request.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.timeinrange.DailyTimeInRangeProvider;
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory implements Factory<DailyTimeInRangeProvider> {
  private final Provider<TimeInRangeCalculator> calculatorProvider;

  /**
   * A Provider of DispatcherProvider; its get() yields the DispatcherProvider object itself, which
   * the companion method receives.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory(
      Provider<TimeInRangeCalculator> calculatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.calculatorProvider = calculatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory create(
      Provider<TimeInRangeCalculator> calculatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TimeInRangeModule_Companion_ProvidesDailyTimeInRangeProviderFactory(calculatorProvider, dispatcherProvider);
  }

  public static DailyTimeInRangeProvider providesDailyTimeInRangeProvider(
      TimeInRangeCalculator calculator, DispatcherProvider dispatcherProvider) {
    // A null return throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(TimeInRangeModule.Companion.providesDailyTimeInRangeProvider(calculator, dispatcherProvider));
  }

  @Override
  public DailyTimeInRangeProvider get() {
    return providesDailyTimeInRangeProvider(calculatorProvider.get(), dispatcherProvider.get());
  }
}
