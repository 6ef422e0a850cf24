/*
 * Supplies RalneNexSyncCardStateProvider for dependency injection. create keeps five providers for
 * an SDK interactor, an IO coroutine scope, resources, a time formatter and the device store. get
 * resolves them in constructor order, and newInstance builds the state provider from the results.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalneNexSyncCardStateProvider from five held Provider values. Each get() fetches them again and
 * returns a new instance.
 */
public final class RalneNexSyncCardStateProvider_Factory implements Factory {
  private final Provider novoSdkInteractorProvider;

  private final Provider ioCoroutineScopeProvider;

  private final Provider resourceProvider;

  private final Provider timeFormatterProvider;

  private final Provider deviceStoreProvider;

  /**
   * Private, with create as the only entry point. The parameter order must match create, because
   * mismatched raw Providers still compile and fail only at get() with ClassCastException.
   */
  private RalneNexSyncCardStateProvider_Factory(
      Provider novoSdkInteractorProvider,
      Provider ioCoroutineScopeProvider,
      Provider resourceProvider, Provider timeFormatterProvider,
      Provider deviceStoreProvider) {
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public RalneNexSyncCardStateProvider get() {
    // Builds a new state provider on every call, so two consumers calling get() receive separate
    // instances unless the binding caches this factory's output.
    return newInstance((NovoSdkInteractor) novoSdkInteractorProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (ResourceProvider) resourceProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  public static RalneNexSyncCardStateProvider_Factory create(
      Provider novoSdkInteractorProvider,
      Provider ioCoroutineScopeProvider,
      Provider resourceProvider, Provider timeFormatterProvider,
      Provider deviceStoreProvider) {
    // Builds a new factory every time and stores the providers as given, without null checks.
    return new RalneNexSyncCardStateProvider_Factory(novoSdkInteractorProvider, ioCoroutineScopeProvider, resourceProvider, timeFormatterProvider, deviceStoreProvider);
  }

  /**
   * Lets callers with ready-made values skip the Provider lookups and casts.
   */
  public static RalneNexSyncCardStateProvider newInstance(NovoSdkInteractor novoSdkInteractor,
      IoCoroutineScope ioCoroutineScope, ResourceProvider resourceProvider,
      TimeFormatter timeFormatter, DeviceStore deviceStore) {
    return new RalneNexSyncCardStateProvider(novoSdkInteractor, ioCoroutineScope, resourceProvider, timeFormatter, deviceStore);
  }
}
