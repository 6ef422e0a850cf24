/*
 * Dagger factory for ListItemConverter, which combines a LogEntryListItemConverter and a
 * DataPointClusterListItemConverter from the same package. On each call, get resolves both
 * providers in that order and forwards them to newInstance, which constructs a fresh
 * ListItemConverter.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListItemConverter_Factory implements Factory {
  /**
   * Supplies the per-log-entry list item converter, while the second field supplies the cluster
   * one. get casts each result to its concrete type.
   */
  private final Provider logEntryListItemConverterProvider;

  private final Provider dataPointClusterListItemConverterProvider;

  private ListItemConverter_Factory(
      Provider logEntryListItemConverterProvider,
      Provider dataPointClusterListItemConverterProvider) {
    this.logEntryListItemConverterProvider = logEntryListItemConverterProvider;
    this.dataPointClusterListItemConverterProvider = dataPointClusterListItemConverterProvider;
  }

  @Override
  public ListItemConverter get() {
    return newInstance((LogEntryListItemConverter) logEntryListItemConverterProvider.get(),
        (DataPointClusterListItemConverter) dataPointClusterListItemConverterProvider.get());
  }

  public static ListItemConverter_Factory create(
      Provider logEntryListItemConverterProvider,
      Provider dataPointClusterListItemConverterProvider) {
    return new ListItemConverter_Factory(logEntryListItemConverterProvider, dataPointClusterListItemConverterProvider);
  }

  public static ListItemConverter newInstance(
      LogEntryListItemConverter logEntryListItemConverter,
      DataPointClusterListItemConverter dataPointClusterListItemConverter) {
    return new ListItemConverter(logEntryListItemConverter, dataPointClusterListItemConverter);
  }
}
