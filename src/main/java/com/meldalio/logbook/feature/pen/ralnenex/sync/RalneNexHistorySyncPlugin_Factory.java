/*
 * Supplies new RalneNexHistorySyncPlugin objects. Each one is built from one LogbookHistorySync
 * and one history sync control, both fetched from the two stored sources at the time of the call.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sync;

import com.meldalio.logbook.common.historysync.LogbookHistorySync;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalneNexHistorySyncPlugin, with a new plugin on every get(). historySyncControlProvider
 * must yield a RalneNexHistorySyncControl, or get() throws ClassCastException.
 */
public final class RalneNexHistorySyncPlugin_Factory implements Factory {
  private final Provider logbookHistorySyncProvider;

  private final Provider historySyncControlProvider;

  private RalneNexHistorySyncPlugin_Factory(
      Provider logbookHistorySyncProvider,
      Provider historySyncControlProvider) {
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.historySyncControlProvider = historySyncControlProvider;
  }

  @Override
  public RalneNexHistorySyncPlugin get() {
    // The logbook source is asked before the control source. If the first one throws or fails its
    // cast, the control source is never called.
    return newInstance((LogbookHistorySync) logbookHistorySyncProvider.get(), (RalneNexHistorySyncControl) historySyncControlProvider.get());
  }

  public static RalneNexHistorySyncPlugin_Factory create(
      Provider logbookHistorySyncProvider,
      Provider historySyncControlProvider) {
    return new RalneNexHistorySyncPlugin_Factory(logbookHistorySyncProvider, historySyncControlProvider);
  }

  /**
   * Skips the sources and passes both objects straight to the plugin constructor, in the same
   * order.
   */
  public static RalneNexHistorySyncPlugin newInstance(LogbookHistorySync logbookHistorySync,
      RalneNexHistorySyncControl historySyncControl) {
    return new RalneNexHistorySyncPlugin(logbookHistorySync, historySyncControl);
  }
}
