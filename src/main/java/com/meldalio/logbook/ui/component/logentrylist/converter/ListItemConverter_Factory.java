package com.meldalio.logbook.ui.component.logentrylist.converter;

import ys.d_2;
import ys.g_2;

/**
 * Combines the log entry and data point cluster item converters into one ListItemConverter. Each
 * get() fetches both again and builds a new instance.
 */
public final class ListItemConverter_Factory implements d_2 {
  private final g_2 logEntryListItemConverterProvider;

  private final g_2 dataPointClusterListItemConverterProvider;

  private ListItemConverter_Factory(
      g_2 logEntryListItemConverterProvider,
      g_2 dataPointClusterListItemConverterProvider) {
    this.logEntryListItemConverterProvider = logEntryListItemConverterProvider;
    this.dataPointClusterListItemConverterProvider = dataPointClusterListItemConverterProvider;
  }

  @Override
  public ListItemConverter get() {
    // The log entry converter provider is called before the cluster one. Either cast throws
    // ClassCastException on a mismatched type.
    return newInstance((LogEntryListItemConverter) logEntryListItemConverterProvider.get(),
        (DataPointClusterListItemConverter) dataPointClusterListItemConverterProvider.get());
  }

  public static ListItemConverter_Factory create(
      g_2 logEntryListItemConverterProvider,
      g_2 dataPointClusterListItemConverterProvider) {
    return new ListItemConverter_Factory(logEntryListItemConverterProvider, dataPointClusterListItemConverterProvider);
  }

  public static ListItemConverter newInstance(
      LogEntryListItemConverter logEntryListItemConverter,
      DataPointClusterListItemConverter dataPointClusterListItemConverter) {
    return new ListItemConverter(logEntryListItemConverter, dataPointClusterListItemConverter);
  }
}
