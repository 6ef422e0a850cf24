/*
 * Builds the pump control enabled provider from a pump control usage and an IO coroutine scope.
 * The instance get method pulls both dependencies from their providers on every call and hands
 * them to the static provide method. That method forwards to the companion binding and rejects a
 * null result. The static method can also be called directly with ready values, which skips the
 * providers.
 */
package com.meldalio.logbook.integration.pump.di;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;
import com.meldalio.logbook.integration.pump.internal.LogbookPumpControlEnabledProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookPumpControlBindings_Companion_ProvideLogbookInsightPumpControlEnabledProvider$logbook_android_integration_pumpFactory implements Factory<LogbookPumpControlEnabledProvider> {
  /**
   * Resolved again on each get call, because this factory keeps no cached result.
   */
  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public LogbookPumpControlBindings_Companion_ProvideLogbookInsightPumpControlEnabledProvider$logbook_android_integration_pumpFactory(
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public LogbookPumpControlEnabledProvider get() {
    // Arguments are fetched in order, pump control usage first and then the scope, so a failure in
    // the first provider stops before the scope is requested.
    return provideLogbookInsightPumpControlEnabledProvider$logbook_android_integration_pump(pumpControlUsageProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static LogbookPumpControlBindings_Companion_ProvideLogbookInsightPumpControlEnabledProvider$logbook_android_integration_pumpFactory create(
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new LogbookPumpControlBindings_Companion_ProvideLogbookInsightPumpControlEnabledProvider$logbook_android_integration_pumpFactory(pumpControlUsageProvider, ioCoroutineScopeProvider);
  }

  public static LogbookPumpControlEnabledProvider provideLogbookInsightPumpControlEnabledProvider$logbook_android_integration_pump(
      PumpControlUsage pumpControlUsage, IoCoroutineScope ioCoroutineScope) {
    // Throws NullPointerException when the companion method returns null.
    return Preconditions.checkNotNullFromProvides(LogbookPumpControlBindings.Companion.provideLogbookInsightPumpControlEnabledProvider$logbook_android_integration_pump(pumpControlUsage, ioCoroutineScope));
  }
}
