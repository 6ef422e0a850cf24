package com.meldalio.logbook.feature.pen.ralnenex.cards;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds RalneNexSyncCardStateProvider from five held g_2 values. Each get() fetches them again and
 * returns a new instance.
 */
public final class RalneNexSyncCardStateProvider_Factory implements d_2 {
  private final g_2 novoSdkInteractorProvider;

  private final g_2 ioCoroutineScopeProvider;

  private final g_2 resourceProvider;

  private final g_2 timeFormatterProvider;

  private final g_2 deviceStoreProvider;

  /**
   * The order here, in create() and in newInstance must agree. All five share one type, so a
   * mismatch surfaces only as ClassCastException in get().
   */
  private RalneNexSyncCardStateProvider_Factory(
      g_2 novoSdkInteractorProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 resourceProvider, g_2 timeFormatterProvider,
      g_2 deviceStoreProvider) {
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public RalneNexSyncCardStateProvider get() {
    // Fetches run left to right. An exception from any of them leaves no provider built.
    return newInstance((NovoSdkInteractor) novoSdkInteractorProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (ResourceProvider) resourceProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (DeviceStore) deviceStoreProvider.get());
  }

  public static RalneNexSyncCardStateProvider_Factory create(
      g_2 novoSdkInteractorProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 resourceProvider, g_2 timeFormatterProvider,
      g_2 deviceStoreProvider) {
    return new RalneNexSyncCardStateProvider_Factory(novoSdkInteractorProvider, ioCoroutineScopeProvider, resourceProvider, timeFormatterProvider, deviceStoreProvider);
  }

  /**
   * Lets callers with ready-made values skip the g_2 lookups and casts.
   */
  public static RalneNexSyncCardStateProvider newInstance(NovoSdkInteractor novoSdkInteractor,
      IoCoroutineScope ioCoroutineScope, ResourceProvider resourceProvider,
      TimeFormatter timeFormatter, DeviceStore deviceStore) {
    return new RalneNexSyncCardStateProvider(novoSdkInteractor, ioCoroutineScope, resourceProvider, timeFormatter, deviceStore);
  }
}
