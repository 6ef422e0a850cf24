/*
 * Supplies NearbyDevicePermissionCardProvider to the Dagger graph. create stores seven Provider
 * holders without reading them. get resolves each holder in declaration order and passes the
 * results to newInstance, which calls the provider's constructor with the same seven arguments in
 * the same order. newInstance can also be called directly with ready objects, which skips the
 * Provider layer entirely.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionStateFlowProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds NearbyDevicePermissionCardProvider from seven held Provider values. Each call to get() makes a
 * new provider, and nothing is cached here.
 */
public final class NearbyDevicePermissionCardProvider_Factory implements Factory<NearbyDevicePermissionCardProvider> {
  /**
   * There is one held Provider per constructor argument, and the field order matches the
   * constructor's parameter order, which get follows when it passes values positionally.
   */
  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider;

  private final Provider<RequiredBluetoothPermissionStateFlowProvider> requiredBluetoothPermissionStateFlowProvider;

  /**
   * Private, so instances come only through create. No argument is null-checked here, so a null
   * holder fails only when get calls it.
   */
  private NearbyDevicePermissionCardProvider_Factory(Provider<CardRefresh> cardRefreshProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider,
      Provider<RequiredBluetoothPermissionStateFlowProvider> requiredBluetoothPermissionStateFlowProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.contextProvider = contextProvider;
    this.requestBluetoothPermissionBridgeProvider = requestBluetoothPermissionBridgeProvider;
    this.requiredBluetoothPermissionStateFlowProvider = requiredBluetoothPermissionStateFlowProvider;
  }

  @Override
  public NearbyDevicePermissionCardProvider get() {
    // Calls every holder's get on each invocation, left to right. Whether the resolved values are
    // shared between card providers depends on how each holder is bound. If one holder throws, the
    // later ones are not called and nothing is built.
    return newInstance(cardRefreshProvider.get(), dismissedCardsStoreProvider.get(), deviceStoreProvider.get(), checkPermissionUseCaseProvider.get(), contextProvider.get(), requestBluetoothPermissionBridgeProvider.get(), requiredBluetoothPermissionStateFlowProvider.get());
  }

  /**
   * Keeps the Provider holders unresolved; nothing is read from them until get().
   */
  public static NearbyDevicePermissionCardProvider_Factory create(
      Provider<CardRefresh> cardRefreshProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider,
      Provider<RequiredBluetoothPermissionStateFlowProvider> requiredBluetoothPermissionStateFlowProvider) {
    return new NearbyDevicePermissionCardProvider_Factory(cardRefreshProvider, dismissedCardsStoreProvider, deviceStoreProvider, checkPermissionUseCaseProvider, contextProvider, requestBluetoothPermissionBridgeProvider, requiredBluetoothPermissionStateFlowProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order. Since all seven parameter
   * types differ, a swapped pair fails to compile rather than wiring the wrong dependency.
   */
  public static NearbyDevicePermissionCardProvider newInstance(CardRefresh cardRefresh,
      DismissedCardsStore dismissedCardsStore, DeviceStore deviceStore,
      CheckPermissionUseCase checkPermissionUseCase, Context context,
      RequestBluetoothPermissionBridge requestBluetoothPermissionBridge,
      RequiredBluetoothPermissionStateFlowProvider requiredBluetoothPermissionStateFlowProvider) {
    return new NearbyDevicePermissionCardProvider(cardRefresh, dismissedCardsStore, deviceStore, checkPermissionUseCase, context, requestBluetoothPermissionBridge, requiredBluetoothPermissionStateFlowProvider);
  }
}
