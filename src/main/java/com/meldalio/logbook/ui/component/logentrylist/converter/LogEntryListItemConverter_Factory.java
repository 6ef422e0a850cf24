/*
 * Dagger factory for LogEntryListItemConverter, which depends on a section-header use case, a
 * LogEntryListConverter and a LogEntryRepo. create records the three providers, and get resolves
 * them in that order and passes them to newInstance. newInstance calls the constructor with the
 * same argument order.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.ui.component.logentrylist.dayheader.ConvertLogEntryListToSectionHeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryListItemConverter_Factory implements Factory {
  private final Provider convertToSectionHeaderProvider;

  private final Provider logEntryListConverterProvider;

  /**
   * Supplies the repository the item converter is built with. Like the other providers, it is
   * first resolved inside get, not when the factory is created.
   */
  private final Provider logEntryRepoProvider;

  private LogEntryListItemConverter_Factory(
      Provider convertToSectionHeaderProvider,
      Provider logEntryListConverterProvider,
      Provider logEntryRepoProvider) {
    this.convertToSectionHeaderProvider = convertToSectionHeaderProvider;
    this.logEntryListConverterProvider = logEntryListConverterProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
  }

  @Override
  public LogEntryListItemConverter get() {
    // Each call produces a fresh converter. A provider that returns the wrong type fails at its
    // cast.
    return newInstance(
        (ConvertLogEntryListToSectionHeaderUseCase) convertToSectionHeaderProvider.get(),
        (LogEntryListConverter) logEntryListConverterProvider.get(),
        (LogEntryRepo) logEntryRepoProvider.get());
  }

  public static LogEntryListItemConverter_Factory create(
      Provider convertToSectionHeaderProvider,
      Provider logEntryListConverterProvider,
      Provider logEntryRepoProvider) {
    return new LogEntryListItemConverter_Factory(
        convertToSectionHeaderProvider,
        logEntryListConverterProvider,
        logEntryRepoProvider);
  }

  public static LogEntryListItemConverter newInstance(
      ConvertLogEntryListToSectionHeaderUseCase convertToSectionHeader,
      LogEntryListConverter logEntryListConverter,
      LogEntryRepo logEntryRepo) {
    return new LogEntryListItemConverter(convertToSectionHeader, logEntryListConverter, logEntryRepo);
  }
}
