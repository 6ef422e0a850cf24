package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds RalneNexMessageCoordinator from five sources, with one new coordinator per get(). The
 * field resourceProvider is a source, not a ResourceProvider; get() casts what it yields.
 */
public final class RalneNexMessageCoordinator_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 ioCoroutineScopeProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 novoSdkInteractorProvider;

  private final g_2 nfcScannerProvider;

  /**
   * The parameters share one type, so a swap compiles. Keep this order identical to create() and
   * to the casts in get().
   */
  private RalneNexMessageCoordinator_Factory(g_2 resourceProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 deviceStoreProvider,
      g_2 novoSdkInteractorProvider,
      g_2 nfcScannerProvider) {
    this.resourceProvider = resourceProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public RalneNexMessageCoordinator get() {
    return newInstance((ResourceProvider) resourceProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (DeviceStore) deviceStoreProvider.get(), (NovoSdkInteractor) novoSdkInteractorProvider.get(), (NfcScanner) nfcScannerProvider.get());
  }

  public static RalneNexMessageCoordinator_Factory create(
      g_2 resourceProvider,
      g_2 ioCoroutineScopeProvider,
      g_2 deviceStoreProvider,
      g_2 novoSdkInteractorProvider,
      g_2 nfcScannerProvider) {
    return new RalneNexMessageCoordinator_Factory(resourceProvider, ioCoroutineScopeProvider, deviceStoreProvider, novoSdkInteractorProvider, nfcScannerProvider);
  }

  public static RalneNexMessageCoordinator newInstance(ResourceProvider resourceProvider,
      IoCoroutineScope ioCoroutineScope, DeviceStore deviceStore,
      NovoSdkInteractor novoSdkInteractor, NfcScanner nfcScanner) {
    return new RalneNexMessageCoordinator(resourceProvider, ioCoroutineScope, deviceStore, novoSdkInteractor, nfcScanner);
  }
}
