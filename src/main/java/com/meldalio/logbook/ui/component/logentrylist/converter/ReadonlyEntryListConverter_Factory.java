/*
 * Supplies ReadonlyEntryListConverter objects to Dagger's object graph. create() stores two
 * providers. Each get() call pulls one formatter and one tile converter from them and passes both
 * to newInstance, which calls the constructor. newInstance can also be called directly when both
 * parts are already in hand.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter;

import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter;
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryTimePartsFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadonlyEntryListConverter_Factory implements Factory {
  /**
   * Raw Provider, so get() casts its result to LogEntryTimePartsFormatter; a provider yielding
   * another type throws ClassCastException there.
   */
  private final Provider logEntryTimePartsFormatterProvider;

  private final Provider readonlyEntryTileConverterProvider;

  private ReadonlyEntryListConverter_Factory(
      Provider logEntryTimePartsFormatterProvider,
      Provider readonlyEntryTileConverterProvider) {
    this.logEntryTimePartsFormatterProvider = logEntryTimePartsFormatterProvider;
    this.readonlyEntryTileConverterProvider = readonlyEntryTileConverterProvider;
  }

  @Override
  public ReadonlyEntryListConverter get() {
    // Both providers are asked again on every call, and newInstance always uses new, so each call
    // returns a fresh converter.
    return newInstance((LogEntryTimePartsFormatter) logEntryTimePartsFormatterProvider.get(), (ReadonlyEntryTileConverter) readonlyEntryTileConverterProvider.get());
  }

  public static ReadonlyEntryListConverter_Factory create(
      Provider logEntryTimePartsFormatterProvider,
      Provider readonlyEntryTileConverterProvider) {
    return new ReadonlyEntryListConverter_Factory(logEntryTimePartsFormatterProvider, readonlyEntryTileConverterProvider);
  }

  public static ReadonlyEntryListConverter newInstance(LogEntryTimePartsFormatter logEntryTimePartsFormatter,
      ReadonlyEntryTileConverter readonlyEntryTileConverter) {
    return new ReadonlyEntryListConverter(logEntryTimePartsFormatter, readonlyEntryTileConverter);
  }
}
