/*
 * Supplies LogEntryGetHistoricalStatsCalculationArgsUseCase, which takes no dependencies. create()
 * always returns the one factory held by InstanceHolder, and every get() builds a new use case via
 * newInstance().
 */
package com.meldalio.logbook.common.statistics;

import dagger.internal.Factory;

public final class LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory implements Factory {
  @Override
  public LogEntryGetHistoricalStatsCalculationArgsUseCase get() {
    return newInstance();
  }

  public static LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LogEntryGetHistoricalStatsCalculationArgsUseCase newInstance() {
    return new LogEntryGetHistoricalStatsCalculationArgsUseCase();
  }

  public static final class InstanceHolder {
    /**
     * This instance is built once, when the first getInstance() call makes the JVM initialize
     * InstanceHolder. Class initialization keeps concurrent first calls from creating a second
     * factory.
     */
    private static final LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory INSTANCE = new LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory();

    private InstanceHolder() {}

    public static LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
