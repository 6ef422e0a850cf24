/*
 * Supplies LogEntryGetHistoricalStatsCalculationArgsUseCase, which needs no dependencies, so one
 * factory object is shared by every create() call.
 */
package com.meldalio.logbook.common.statistics.usecase;

import dagger.internal.Factory;

public final class LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory implements Factory<LogEntryGetHistoricalStatsCalculationArgsUseCase> {
  @Override
  public LogEntryGetHistoricalStatsCalculationArgsUseCase get() {
    // The shared factory still builds a new use case on each get(), since newInstance() calls the
    // constructor every time.
    return newInstance();
  }

  public static LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogEntryGetHistoricalStatsCalculationArgsUseCase newInstance() {
    return new LogEntryGetHistoricalStatsCalculationArgsUseCase();
  }

  public static final class InstanceHolder {
    static final LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory INSTANCE = new LogEntryGetHistoricalStatsCalculationArgsUseCase_Factory();

    private InstanceHolder() {}
  }
}
