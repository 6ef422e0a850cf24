/*
 * Produces HealthConnectHistorySyncPlugin instances from a LogbookHistorySync and a
 * HealthConnectHistorySyncControl, both obtained through providers. Resolution waits until get()
 * is called, and newInstance does the same construction when both objects are already at hand.
 */
package com.meldalio.logbook.feature.healthconnect.sync.plugin;

import com.meldalio.logbook.common.historysync.LogbookHistorySync;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectHistorySyncPlugin_Factory implements Factory<HealthConnectHistorySyncPlugin> {
  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  private final Provider<HealthConnectHistorySyncControl> historySyncControlProvider;

  private HealthConnectHistorySyncPlugin_Factory(
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<HealthConnectHistorySyncControl> historySyncControlProvider) {
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.historySyncControlProvider = historySyncControlProvider;
  }

  @Override
  public HealthConnectHistorySyncPlugin get() {
    // Both providers are resolved on each call, the logbook history sync first, and a new plugin
    // is returned every time.
    return newInstance(logbookHistorySyncProvider.get(), historySyncControlProvider.get());
  }

  /**
   * Takes the two providers in the same order that newInstance takes the resolved objects, and the
   * private constructor makes this the only way to build the factory.
   */
  public static HealthConnectHistorySyncPlugin_Factory create(
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<HealthConnectHistorySyncControl> historySyncControlProvider) {
    return new HealthConnectHistorySyncPlugin_Factory(logbookHistorySyncProvider, historySyncControlProvider);
  }

  public static HealthConnectHistorySyncPlugin newInstance(LogbookHistorySync logbookHistorySync,
      HealthConnectHistorySyncControl historySyncControl) {
    return new HealthConnectHistorySyncPlugin(logbookHistorySync, historySyncControl);
  }
}
