/*
 * Supplies DataPointGetHistoricalStatsCalculationArgsUseCase, which has no dependencies. create()
 * returns the one factory kept in InstanceHolder, and get() builds a new use case on every call
 * through newInstance().
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Factory;

public final class DataPointGetHistoricalStatsCalculationArgsUseCase_Factory implements Factory {
  @Override
  public DataPointGetHistoricalStatsCalculationArgsUseCase get() {
    return newInstance();
  }

  public static DataPointGetHistoricalStatsCalculationArgsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DataPointGetHistoricalStatsCalculationArgsUseCase newInstance() {
    return new DataPointGetHistoricalStatsCalculationArgsUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder, triggered by the first getInstance() call, creates
     * this instance once, even if several threads call create() together.
     */
    private static final DataPointGetHistoricalStatsCalculationArgsUseCase_Factory INSTANCE = new DataPointGetHistoricalStatsCalculationArgsUseCase_Factory();

    private InstanceHolder() {}

    public static DataPointGetHistoricalStatsCalculationArgsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
