/*
 * Builds the pump control usage object from the enabled feature provider and an IO coroutine
 * scope. get resolves both providers freshly on each call and passes them to the static method.
 * That method delegates to the companion binding and turns a null result into a
 * NullPointerException. The PumpControlUsage type built here is also the first input taken by the
 * pump control enabled provider factory in the same package.
 */
package com.meldalio.logbook.integration.pump.di;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookPumpControlBindings_Companion_ProvidesPumpControlUsage$logbook_android_integration_pumpFactory implements Factory<PumpControlUsage> {
  /**
   * This field holds a provider of EnabledFeatureProvider, not the feature provider itself, and
   * get is called on it for each request.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public LogbookPumpControlBindings_Companion_ProvidesPumpControlUsage$logbook_android_integration_pumpFactory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public PumpControlUsage get() {
    return providesPumpControlUsage$logbook_android_integration_pump(enabledFeatureProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static LogbookPumpControlBindings_Companion_ProvidesPumpControlUsage$logbook_android_integration_pumpFactory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    // Stores the two providers without calling them, so nothing is resolved until get.
    return new LogbookPumpControlBindings_Companion_ProvidesPumpControlUsage$logbook_android_integration_pumpFactory(enabledFeatureProvider, ioCoroutineScopeProvider);
  }

  public static PumpControlUsage providesPumpControlUsage$logbook_android_integration_pump(
      EnabledFeatureProvider enabledFeatureProvider, IoCoroutineScope ioCoroutineScope) {
    return Preconditions.checkNotNullFromProvides(LogbookPumpControlBindings.Companion.providesPumpControlUsage$logbook_android_integration_pump(enabledFeatureProvider, ioCoroutineScope));
  }
}
