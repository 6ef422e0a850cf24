package com.meldalio.logbook.ui.component.logentrylist.converter;

import com.meldalio.logbook.common.logentrytile.LogEntryTileConverter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import ys.d_2;
import ys.g_2;

/**
 * Same shape as DataPointClusterConverter_Factory, but the tile converter here is a
 * LogEntryTileConverter. The tile providers of the two factories are therefore not
 * interchangeable.
 */
public final class LogEntryListConverter_Factory implements d_2 {
  private final g_2 zonedDateFormatterProvider;

  private final g_2 tileConverterProvider;

  private LogEntryListConverter_Factory(g_2 zonedDateFormatterProvider,
      g_2 tileConverterProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.tileConverterProvider = tileConverterProvider;
  }

  @Override
  public LogEntryListConverter get() {
    return newInstance((ZonedDateTimeFormatter) zonedDateFormatterProvider.get(),
        (LogEntryTileConverter) tileConverterProvider.get());
  }

  public static LogEntryListConverter_Factory create(
      g_2 zonedDateFormatterProvider,
      g_2 tileConverterProvider) {
    return new LogEntryListConverter_Factory(zonedDateFormatterProvider, tileConverterProvider);
  }

  /**
   * Arguments go straight to the constructor, with no null checks here.
   */
  public static LogEntryListConverter newInstance(ZonedDateTimeFormatter zonedDateFormatter,
      LogEntryTileConverter tileConverter) {
    return new LogEntryListConverter(zonedDateFormatter, tileConverter);
  }
}
