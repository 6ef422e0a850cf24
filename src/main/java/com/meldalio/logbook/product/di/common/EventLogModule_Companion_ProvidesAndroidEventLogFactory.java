package com.meldalio.logbook.product.di.common;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.eventlog.AndroidEventLog;
import com.meldalio.logbook.feature.eventlog.dawn.CreateCgmComponentPathUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import ks.Dawn;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies AndroidEventLog by passing four dependencies to EventLogModule.Companion. No module
 * instance is held, because the companion is reached statically.
 */
public final class EventLogModule_Companion_ProvidesAndroidEventLogFactory implements d_2<AndroidEventLog> {
  private final g_2<Dawn> dawnProvider;

  private final g_2<IoCoroutineScope> scopeProvider;

  private final g_2<ResourceProvider> resourceProvider;

  private final g_2<CreateCgmComponentPathUseCase> createCgmComponentPathUseCaseProvider;

  private EventLogModule_Companion_ProvidesAndroidEventLogFactory(g_2<Dawn> dawnProvider,
      g_2<IoCoroutineScope> scopeProvider, g_2<ResourceProvider> resourceProvider,
      g_2<CreateCgmComponentPathUseCase> createCgmComponentPathUseCaseProvider) {
    this.dawnProvider = dawnProvider;
    this.scopeProvider = scopeProvider;
    this.resourceProvider = resourceProvider;
    this.createCgmComponentPathUseCaseProvider = createCgmComponentPathUseCaseProvider;
  }

  @Override
  public AndroidEventLog get() {
    // Java evaluates arguments left to right, so the four providers are asked in this order on
    // every call. Nothing is kept here, so each get() delegates again.
    return providesAndroidEventLog(dawnProvider.get(), scopeProvider.get(), resourceProvider.get(), createCgmComponentPathUseCaseProvider.get());
  }

  public static EventLogModule_Companion_ProvidesAndroidEventLogFactory create(
      g_2<Dawn> dawnProvider, g_2<IoCoroutineScope> scopeProvider,
      g_2<ResourceProvider> resourceProvider,
      g_2<CreateCgmComponentPathUseCase> createCgmComponentPathUseCaseProvider) {
    return new EventLogModule_Companion_ProvidesAndroidEventLogFactory(dawnProvider, scopeProvider, resourceProvider, createCgmComponentPathUseCaseProvider);
  }

  public static AndroidEventLog providesAndroidEventLog(Dawn dawn, IoCoroutineScope scope,
      ResourceProvider resourceProvider, CreateCgmComponentPathUseCase createCgmComponentPathUseCase) {
    AndroidEventLog eventLog = EventLogModule.Companion.providesAndroidEventLog(dawn, scope, resourceProvider, createCgmComponentPathUseCase);
    b_2.j(eventLog);
    return eventLog;
  }
}
