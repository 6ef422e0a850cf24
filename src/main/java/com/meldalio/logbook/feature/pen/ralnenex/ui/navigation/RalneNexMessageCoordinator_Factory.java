/*
 * Supplies new RalneNexMessageCoordinator objects. Each one is built from five stored sources: a
 * resource provider, an IO coroutine scope, the device store, the SDK interactor and the NFC
 * scanner. get() reads each source once in parameter order and passes the cast results through
 * newInstance to the constructor.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds RalneNexMessageCoordinator from five sources, with one new coordinator per get(). The
 * field resourceProvider is a source, not a ResourceProvider; get() casts what it yields.
 */
public final class RalneNexMessageCoordinator_Factory implements Factory {
  private final Provider resourceProvider;

  /**
   * Only an IO scope is supplied here, unlike the connection coordinator, which also receives a UI
   * scope.
   */
  private final Provider ioCoroutineScopeProvider;

  private final Provider deviceStoreProvider;

  private final Provider novoSdkInteractorProvider;

  private final Provider nfcScannerProvider;

  private RalneNexMessageCoordinator_Factory(Provider resourceProvider,
      Provider ioCoroutineScopeProvider,
      Provider deviceStoreProvider,
      Provider novoSdkInteractorProvider,
      Provider nfcScannerProvider) {
    this.resourceProvider = resourceProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  @Override
  public RalneNexMessageCoordinator get() {
    // Sources are asked left to right. A wrong type from any of them throws ClassCastException
    // before the coordinator is built, and the remaining sources are not called.
    return newInstance((ResourceProvider) resourceProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (DeviceStore) deviceStoreProvider.get(), (NovoSdkInteractor) novoSdkInteractorProvider.get(), (NfcScanner) nfcScannerProvider.get());
  }

  public static RalneNexMessageCoordinator_Factory create(
      Provider resourceProvider,
      Provider ioCoroutineScopeProvider,
      Provider deviceStoreProvider,
      Provider novoSdkInteractorProvider,
      Provider nfcScannerProvider) {
    return new RalneNexMessageCoordinator_Factory(resourceProvider, ioCoroutineScopeProvider, deviceStoreProvider, novoSdkInteractorProvider, nfcScannerProvider);
  }

  /**
   * Direct path for callers that already hold the five objects. The argument order matches the
   * constructor.
   */
  public static RalneNexMessageCoordinator newInstance(ResourceProvider resourceProvider,
      IoCoroutineScope ioCoroutineScope, DeviceStore deviceStore,
      NovoSdkInteractor novoSdkInteractor, NfcScanner nfcScanner) {
    return new RalneNexMessageCoordinator(resourceProvider, ioCoroutineScope, deviceStore, novoSdkInteractor, nfcScanner);
  }
}
