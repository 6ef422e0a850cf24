/*
 * Sets three lazily resolved dependencies on an existing LogEntryDao by writing its fields
 * directly, in the form of a Dagger members injector. create stores the three providers.
 * injectMembers wraps each provider in DoubleCheck.lazy and passes it to the matching static
 * inject method, and each of those methods can also be called on its own.
 */
package com.meldalio.android.database.dao;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class LogEntryDao_MembersInjector implements MembersInjector<LogEntryDao> {
  private final Provider statisticsCalculatorProvider;

  private final Provider entityLogEntryConverterProvider;

  private final Provider unsupportedPenStatusFlagsCheckerProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private LogEntryDao_MembersInjector(
      Provider statisticsCalculatorProvider,
      Provider entityLogEntryConverterProvider,
      Provider unsupportedPenStatusFlagsCheckerProvider) {
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    this.entityLogEntryConverterProvider = entityLogEntryConverterProvider;
    this.unsupportedPenStatusFlagsCheckerProvider = unsupportedPenStatusFlagsCheckerProvider;
  }

  public static MembersInjector<LogEntryDao> create(
      Provider statisticsCalculatorProvider,
      Provider entityLogEntryConverterProvider,
      Provider unsupportedPenStatusFlagsCheckerProvider) {
    return new LogEntryDao_MembersInjector(statisticsCalculatorProvider, entityLogEntryConverterProvider, unsupportedPenStatusFlagsCheckerProvider);
  }

  @Override
  public void injectMembers(LogEntryDao instance) {
    // DoubleCheck.lazy makes each Lazy call its provider only on the first get and return the
    // cached value after that, so no dependency is built until the DAO uses it. Each injectMembers
    // call creates new wrappers.
    injectStatisticsCalculator(instance, DoubleCheck.lazy(statisticsCalculatorProvider));
    injectEntityLogEntryConverter(instance, DoubleCheck.lazy(entityLogEntryConverterProvider));
    injectUnsupportedPenStatusFlagsChecker(instance, DoubleCheck.lazy(unsupportedPenStatusFlagsCheckerProvider));
  }

  /**
   * The static setters assign the field with no checks, so a null Lazy is stored as given.
   */
  public static void injectStatisticsCalculator(LogEntryDao instance,
      Lazy statisticsCalculator) {
    instance.statisticsCalculator = statisticsCalculator;
  }

  public static void injectEntityLogEntryConverter(LogEntryDao instance,
      Lazy entityLogEntryConverter) {
    instance.entityLogEntryConverter = entityLogEntryConverter;
  }

  public static void injectUnsupportedPenStatusFlagsChecker(LogEntryDao instance,
      Lazy unsupportedPenStatusFlagsChecker) {
    instance.unsupportedPenStatusFlagsChecker = unsupportedPenStatusFlagsChecker;
  }
}
