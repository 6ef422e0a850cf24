/*
 * Supplies DataPointGetHistoricalStatsCalculationArgsUseCase, which takes no constructor
 * arguments, through one factory shared via InstanceHolder.
 */
package com.meldalio.logbook.common.statistics.usecase;

import dagger.internal.Factory;

public final class DataPointGetHistoricalStatsCalculationArgsUseCase_Factory implements Factory<DataPointGetHistoricalStatsCalculationArgsUseCase> {
  @Override
  public DataPointGetHistoricalStatsCalculationArgsUseCase get() {
    return newInstance();
  }

  public static DataPointGetHistoricalStatsCalculationArgsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataPointGetHistoricalStatsCalculationArgsUseCase newInstance() {
    return new DataPointGetHistoricalStatsCalculationArgsUseCase();
  }

  public static final class InstanceHolder {
    /**
     * This field is set when InstanceHolder is first accessed, so the factory exists only once
     * create() is called, and every later create() call returns the same object.
     */
    static final DataPointGetHistoricalStatsCalculationArgsUseCase_Factory INSTANCE = new DataPointGetHistoricalStatsCalculationArgsUseCase_Factory();

    private InstanceHolder() {}
  }
}
