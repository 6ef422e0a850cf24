/*
 * Supplies DefaultStatisticsCalculator instances through dagger's Factory interface. create stores
 * three raw providers, and each get call reads one value from every provider, casts it to the
 * matching constructor parameter type and passes the three to newInstance, which runs the
 * constructor. Callers that already hold the user scope, dispatcher provider and historical
 * calculator can call newInstance directly and skip the providers.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class DefaultStatisticsCalculator_Factory implements Factory {
  private final Provider userScopeProvider;

  private final Provider dispatcherProvider;

  private final Provider historicalStatsCalculatorProvider;

  /**
   * The constructor is private, so instances come only from create, and the providers are not
   * called until get.
   */
  private DefaultStatisticsCalculator_Factory(Provider userScopeProvider,
      Provider dispatcherProvider,
      Provider historicalStatsCalculatorProvider) {
    this.userScopeProvider = userScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.historicalStatsCalculatorProvider = historicalStatsCalculatorProvider;
  }

  public static DefaultStatisticsCalculator_Factory create(Provider userScopeProvider,
      Provider dispatcherProvider,
      Provider historicalStatsCalculatorProvider) {
    return new DefaultStatisticsCalculator_Factory(userScopeProvider, dispatcherProvider, historicalStatsCalculatorProvider);
  }

  public static DefaultStatisticsCalculator newInstance(UserCoroutineScope userScope,
      DispatcherProvider dispatcherProvider, HistoricalStatsCalculator historicalStatsCalculator) {
    return new DefaultStatisticsCalculator(userScope, dispatcherProvider, historicalStatsCalculator);
  }

  @Override
  public DefaultStatisticsCalculator get() {
    // Each get call asks every provider once, so whether calculators share dependencies depends on
    // the providers passed to create; the fields are raw Provider, so a provider of the wrong type
    // fails here with ClassCastException rather than at create.
    return newInstance((UserCoroutineScope) userScopeProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (HistoricalStatsCalculator) historicalStatsCalculatorProvider.get());
  }
}
