/*
 * Dagger factory for RalneNexDeviceRemover, which needs a DeviceStore, an IoCoroutineScope and a
 * NovoSdkInteractor. create stores one provider per dependency, and get resolves them in that
 * order before calling newInstance, which forwards them to the constructor unchanged.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalneNexDeviceRemover_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider ioCoroutineScopeProvider;

  private final Provider novoSdkInteractorProvider;

  private RalneNexDeviceRemover_Factory(Provider deviceStoreProvider,
      Provider ioCoroutineScopeProvider,
      Provider novoSdkInteractorProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.novoSdkInteractorProvider = novoSdkInteractorProvider;
  }

  @Override
  public RalneNexDeviceRemover get() {
    // Resolving the NovoSdkInteractor provider here may build the whole interactor graph if that
    // binding is unscoped, so each get can be costly.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (IoCoroutineScope) ioCoroutineScopeProvider.get(), (NovoSdkInteractor) novoSdkInteractorProvider.get());
  }

  public static RalneNexDeviceRemover_Factory create(
      Provider deviceStoreProvider,
      Provider ioCoroutineScopeProvider,
      Provider novoSdkInteractorProvider) {
    return new RalneNexDeviceRemover_Factory(deviceStoreProvider, ioCoroutineScopeProvider, novoSdkInteractorProvider);
  }

  /**
   * Argument order matches the constructor; the store and scope here are the same types that
   * RalneNexEnableDeviceUsageUseCase_Factory resolves.
   */
  public static RalneNexDeviceRemover newInstance(DeviceStore deviceStore,
      IoCoroutineScope ioCoroutineScope, NovoSdkInteractor novoSdkInteractor) {
    return new RalneNexDeviceRemover(deviceStore, ioCoroutineScope, novoSdkInteractor);
  }
}
