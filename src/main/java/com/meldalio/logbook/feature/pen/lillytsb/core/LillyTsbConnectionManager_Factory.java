/*
 * Builds LillyTsbConnectionManager instances for Dagger from seven dependency providers. The
 * constructor and create only store the providers. get() resolves all seven in constructor
 * parameter order and forwards them to newInstance, which calls the LillyTsbConnectionManager
 * constructor. newInstance can also be called directly with resolved values, skipping the
 * providers.
 */
package com.meldalio.logbook.feature.pen.lillytsb.core;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.device.bluetooth.CanQueryBondedDevicesUseCase;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.permissions.PermissionResultBridge;
import com.meldalio.logbook.common.os.settings.api.ApiVersionProvider;
import com.meldalio.logbook.feature.pen.lillytsb.sdk.ConnectedLillyTsbFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbConnectionManager_Factory implements Factory<LillyTsbConnectionManager> {
  /**
   * Holding providers rather than values means nothing, including the coroutine scope and device
   * store, is resolved until get() runs.
   */
  private final Provider<ConnectedLillyTsbFactory> connectedLillyTsbFactoryProvider;

  private final Provider<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix, so apiVersionProvider.get()
   * returns the ApiVersionProvider dependency itself.
   */
  private final Provider<ApiVersionProvider> apiVersionProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<PermissionResultBridge> permissionResultBridgeProvider;

  public LillyTsbConnectionManager_Factory(
      Provider<ConnectedLillyTsbFactory> connectedLillyTsbFactoryProvider,
      Provider<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<ApiVersionProvider> apiVersionProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<PermissionResultBridge> permissionResultBridgeProvider) {
    this.connectedLillyTsbFactoryProvider = connectedLillyTsbFactoryProvider;
    this.canQueryBondedDevicesUseCaseProvider = canQueryBondedDevicesUseCaseProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.apiVersionProvider = apiVersionProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.permissionResultBridgeProvider = permissionResultBridgeProvider;
  }

  @Override
  public LillyTsbConnectionManager get() {
    // Every call asks each provider again, left to right, so whether the manager receives fresh or
    // shared dependency objects depends on how each provider is scoped. An exception from any
    // provider stops the call before later providers run and before any manager exists.
    return newInstance(connectedLillyTsbFactoryProvider.get(), canQueryBondedDevicesUseCaseProvider.get(), deviceStoreProvider.get(), ioCoroutineScopeProvider.get(), apiVersionProvider.get(), appActivationObserverProvider.get(), permissionResultBridgeProvider.get());
  }

  /**
   * Equivalent to the public constructor and adds no caching, so each call returns a separate
   * factory.
   */
  public static LillyTsbConnectionManager_Factory create(
      Provider<ConnectedLillyTsbFactory> connectedLillyTsbFactoryProvider,
      Provider<CanQueryBondedDevicesUseCase> canQueryBondedDevicesUseCaseProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<ApiVersionProvider> apiVersionProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<PermissionResultBridge> permissionResultBridgeProvider) {
    return new LillyTsbConnectionManager_Factory(connectedLillyTsbFactoryProvider, canQueryBondedDevicesUseCaseProvider, deviceStoreProvider, ioCoroutineScopeProvider, apiVersionProvider, appActivationObserverProvider, permissionResultBridgeProvider);
  }

  /**
   * Argument order must match the LillyTsbConnectionManager constructor because the values are
   * passed positionally.
   */
  public static LillyTsbConnectionManager newInstance(
      ConnectedLillyTsbFactory connectedLillyTsbFactory,
      CanQueryBondedDevicesUseCase canQueryBondedDevicesUseCase, DeviceStore deviceStore,
      IoCoroutineScope ioCoroutineScope, ApiVersionProvider apiVersionProvider,
      AppActivationObserver appActivationObserver,
      PermissionResultBridge permissionResultBridge) {
    return new LillyTsbConnectionManager(connectedLillyTsbFactory, canQueryBondedDevicesUseCase, deviceStore, ioCoroutineScope, apiVersionProvider, appActivationObserver, permissionResultBridge);
  }
}
