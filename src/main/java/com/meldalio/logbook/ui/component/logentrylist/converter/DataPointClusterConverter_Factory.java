/*
 * Dagger factory for DataPointClusterConverter, which takes a ZonedDateTimeFormatter and a
 * DataPointClusterTileConverter. create stores the two providers and get resolves both and passes
 * them to newInstance. newInstance calls the constructor directly, so a caller that already holds
 * both objects can skip the providers.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter;

import com.meldalio.logbook.common.logentrytile.DataPointClusterTileConverter;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointClusterConverter_Factory implements Factory {
  private final Provider zonedDateFormatterProvider;

  private final Provider tileConverterProvider;

  private DataPointClusterConverter_Factory(
      Provider zonedDateFormatterProvider,
      Provider tileConverterProvider) {
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.tileConverterProvider = tileConverterProvider;
  }

  @Override
  public DataPointClusterConverter get() {
    // Java evaluates arguments left to right, so the formatter provider is asked before the tile
    // converter provider. Each call yields a new converter.
    return newInstance((ZonedDateTimeFormatter) zonedDateFormatterProvider.get(),
        (DataPointClusterTileConverter) tileConverterProvider.get());
  }

  public static DataPointClusterConverter_Factory create(
      Provider zonedDateFormatterProvider,
      Provider tileConverterProvider) {
    return new DataPointClusterConverter_Factory(zonedDateFormatterProvider, tileConverterProvider);
  }

  public static DataPointClusterConverter newInstance(
      ZonedDateTimeFormatter zonedDateFormatter, DataPointClusterTileConverter tileConverter) {
    return new DataPointClusterConverter(zonedDateFormatter, tileConverter);
  }
}
