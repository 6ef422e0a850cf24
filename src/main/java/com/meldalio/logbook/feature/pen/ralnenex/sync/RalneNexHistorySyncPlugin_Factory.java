package com.meldalio.logbook.feature.pen.ralnenex.sync;

import com.meldalio.logbook.common.historysync.LogbookHistorySync;

import zt.d_2;
import zt.g_2;

/**
 * Builds RalneNexHistorySyncPlugin, with a new plugin on every get(). historySyncControlProvider
 * must yield a RalneNexHistorySyncControl, or get() throws ClassCastException.
 */
public final class RalneNexHistorySyncPlugin_Factory implements d_2 {
  private final g_2 logbookHistorySyncProvider;

  private final g_2 historySyncControlProvider;

  private RalneNexHistorySyncPlugin_Factory(
      g_2 logbookHistorySyncProvider,
      g_2 historySyncControlProvider) {
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.historySyncControlProvider = historySyncControlProvider;
  }

  @Override
  public RalneNexHistorySyncPlugin get() {
    return newInstance((LogbookHistorySync) logbookHistorySyncProvider.get(), (RalneNexHistorySyncControl) historySyncControlProvider.get());
  }

  public static RalneNexHistorySyncPlugin_Factory create(
      g_2 logbookHistorySyncProvider,
      g_2 historySyncControlProvider) {
    return new RalneNexHistorySyncPlugin_Factory(logbookHistorySyncProvider, historySyncControlProvider);
  }

  public static RalneNexHistorySyncPlugin newInstance(LogbookHistorySync logbookHistorySync,
      RalneNexHistorySyncControl historySyncControl) {
    return new RalneNexHistorySyncPlugin(logbookHistorySync, historySyncControl);
  }
}
