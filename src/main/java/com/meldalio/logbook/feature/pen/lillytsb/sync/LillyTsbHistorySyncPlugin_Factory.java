/*
 * Dagger factory for LillyTsbHistorySyncPlugin. It holds providers for the history sync, an IO
 * coroutine scope, the sync control, the connection manager and the enabled-feature source. get()
 * resolves all five and passes them to a new plugin. The plugin and LillyTsbHistorySyncControl
 * each take a LillyTsbConnectionManager, and whether both receive the same instance depends on how
 * that manager is bound.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sync;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LillyTsbHistorySyncPlugin_Factory implements Factory<LillyTsbHistorySyncPlugin> {
  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  // get() on this provider yields a fully built LillyTsbHistorySyncControl, so building the plugin
  // also builds the control with all of its own dependencies.
  private final Provider<LillyTsbHistorySyncControl> lillyTsbHistorySyncControlProvider;

  private final Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider;

  // Despite its name, this field holds a Provider of EnabledFeatureProvider, not the feature
  // provider itself.
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public LillyTsbHistorySyncPlugin_Factory(
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<LillyTsbHistorySyncControl> lillyTsbHistorySyncControlProvider,
      Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.lillyTsbHistorySyncControlProvider = lillyTsbHistorySyncControlProvider;
    this.lillyTsbConnectionManagerProvider = lillyTsbConnectionManagerProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LillyTsbHistorySyncPlugin get() {
    // Each call resolves all five providers and builds a new plugin.
    return newInstance(logbookHistorySyncProvider.get(), ioCoroutineScopeProvider.get(), lillyTsbHistorySyncControlProvider.get(), lillyTsbConnectionManagerProvider.get(), enabledFeatureProvider.get());
  }

  public static LillyTsbHistorySyncPlugin_Factory create(
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<LillyTsbHistorySyncControl> lillyTsbHistorySyncControlProvider,
      Provider<LillyTsbConnectionManager> lillyTsbConnectionManagerProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new LillyTsbHistorySyncPlugin_Factory(logbookHistorySyncProvider, ioCoroutineScopeProvider, lillyTsbHistorySyncControlProvider, lillyTsbConnectionManagerProvider, enabledFeatureProvider);
  }

  public static LillyTsbHistorySyncPlugin newInstance(LogbookHistorySync logbookHistorySync,
      IoCoroutineScope ioCoroutineScope, LillyTsbHistorySyncControl lillyTsbHistorySyncControl,
      LillyTsbConnectionManager lillyTsbConnectionManager,
      EnabledFeatureProvider enabledFeatureProvider) {
    return new LillyTsbHistorySyncPlugin(logbookHistorySync, ioCoroutineScope, lillyTsbHistorySyncControl, lillyTsbConnectionManager, enabledFeatureProvider);
  }
}
