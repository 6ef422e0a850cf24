/*
 * Dagger factory for GetHistoricalStatsCalculationArgsUseCase, whose constructor takes no
 * arguments. create() always hands out one shared factory, while get() and newInstance() build a
 * new use case on every call.
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHistoricalStatsCalculationArgsUseCase_Factory implements Factory<GetHistoricalStatsCalculationArgsUseCase> {
  @Override
  public GetHistoricalStatsCalculationArgsUseCase get() {
    return newInstance();
  }

  public static GetHistoricalStatsCalculationArgsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetHistoricalStatsCalculationArgsUseCase newInstance() {
    return new GetHistoricalStatsCalculationArgsUseCase();
  }

  // The shared factory is built only when create() first reads INSTANCE, and the JVM initializes
  // this class once.
  private static final class InstanceHolder {
    private static final GetHistoricalStatsCalculationArgsUseCase_Factory INSTANCE = new GetHistoricalStatsCalculationArgsUseCase_Factory();
  }
}
