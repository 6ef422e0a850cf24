/*
 * Builds an AndroidEventLog for Dagger by taking one value from each of four providers and passing
 * them to providesAndroidEventLog on EventLogModule.Companion. create only stores the providers.
 * Each get() then pulls the values in argument order and delegates to the static method, which
 * rejects a null result. No module instance is held, because the target method lives on the
 * companion object.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.eventlog.AndroidEventLog;
import com.meldalio.logbook.feature.eventlog.dawn.CreateCgmComponentPathUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import com.quanoto.rmf.dawn.Dawn;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class EventLogModule_Companion_ProvidesAndroidEventLogFactory implements Factory<AndroidEventLog> {
  private final Provider<Dawn> dawnProvider;

  private final Provider<IoCoroutineScope> scopeProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CreateCgmComponentPathUseCase> createCgmComponentPathUseCaseProvider;

  private EventLogModule_Companion_ProvidesAndroidEventLogFactory(Provider<Dawn> dawnProvider,
      Provider<IoCoroutineScope> scopeProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CreateCgmComponentPathUseCase> createCgmComponentPathUseCaseProvider) {
    this.dawnProvider = dawnProvider;
    this.scopeProvider = scopeProvider;
    this.resourceProvider = resourceProvider;
    this.createCgmComponentPathUseCaseProvider = createCgmComponentPathUseCaseProvider;
  }

  @Override
  public AndroidEventLog get() {
    // The providers are queried on every call and the factory keeps nothing between calls. Whether
    // the same event log comes back again therefore depends on the providers and the companion
    // method, not on this class.
    return providesAndroidEventLog(dawnProvider.get(), scopeProvider.get(), resourceProvider.get(), createCgmComponentPathUseCaseProvider.get());
  }

  public static EventLogModule_Companion_ProvidesAndroidEventLogFactory create(
      Provider<Dawn> dawnProvider, Provider<IoCoroutineScope> scopeProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CreateCgmComponentPathUseCase> createCgmComponentPathUseCaseProvider) {
    return new EventLogModule_Companion_ProvidesAndroidEventLogFactory(dawnProvider, scopeProvider, resourceProvider, createCgmComponentPathUseCaseProvider);
  }

  public static AndroidEventLog providesAndroidEventLog(Dawn dawn, IoCoroutineScope scope,
      ResourceProvider resourceProvider, CreateCgmComponentPathUseCase createCgmComponentPathUseCase) {
    AndroidEventLog eventLog = EventLogModule.Companion.providesAndroidEventLog(dawn, scope, resourceProvider, createCgmComponentPathUseCase);
    // Throws a NullPointerException if the companion method returned null, so callers of get never
    // receive null.
    Preconditions.checkNotNullFromProvides(eventLog);
    return eventLog;
  }
}
