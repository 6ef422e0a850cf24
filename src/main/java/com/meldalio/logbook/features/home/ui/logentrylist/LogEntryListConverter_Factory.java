/*
 * Builds LogEntryListConverter instances from a ZonedDateTimeFormatter, a ResourceProvider and a
 * TileConverter held as Providers. The constructor and create only keep the providers; get
 * resolves them in that order and hands them to newInstance, which calls the converter
 * constructor, so every get produces a new converter.
 */
package com.meldalio.logbook.features.home.ui.logentrylist;

import com.meldalio.logbook.common.logentrytile.TileConverter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryListConverter_Factory implements Factory<LogEntryListConverter> {
  private final Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TileConverter> tileConverterProvider;

  public LogEntryListConverter_Factory(
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<TileConverter> tileConverterProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.resourceProvider = resourceProvider;
    this.tileConverterProvider = tileConverterProvider;
  }

  @Override
  public LogEntryListConverter get() {
    // No value is checked here; a provider that returns null passes that null straight on to the
    // converter constructor.
    return newInstance(zonedDateFormatterProvider.get(), resourceProvider.get(), tileConverterProvider.get());
  }

  public static LogEntryListConverter_Factory create(
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<ResourceProvider> resourceProvider, Provider<TileConverter> tileConverterProvider) {
    return new LogEntryListConverter_Factory(zonedDateFormatterProvider, resourceProvider, tileConverterProvider);
  }

  /**
   * Static entry point that skips the providers entirely and takes the three dependencies already
   * resolved.
   */
  public static LogEntryListConverter newInstance(ZonedDateTimeFormatter zonedDateFormatter,
      ResourceProvider resourceProvider, TileConverter tileConverter) {
    return new LogEntryListConverter(zonedDateFormatter, resourceProvider, tileConverter);
  }
}
