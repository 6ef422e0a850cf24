package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequiredBluetoothPermissionStateFlowProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds NearbyDevicePermissionCardProvider from seven held g_2 values. Each call to get() makes a
 * new provider, and nothing is cached here.
 */
public final class NearbyDevicePermissionCardProvider_Factory implements d_2<NearbyDevicePermissionCardProvider> {
  private final g_2<CardRefresh> cardRefreshProvider;

  private final g_2<DismissedCardsStore> dismissedCardsStoreProvider;

  private final g_2<DeviceStore> deviceStoreProvider;

  private final g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  private final g_2<Context> contextProvider;

  private final g_2<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider;

  private final g_2<RequiredBluetoothPermissionStateFlowProvider> requiredBluetoothPermissionStateFlowProvider;

  /**
   * Private, so instances come only through create. The holders are stored as passed with no null
   * check, so a null one fails in get() with a NullPointerException.
   */
  private NearbyDevicePermissionCardProvider_Factory(g_2<CardRefresh> cardRefreshProvider,
      g_2<DismissedCardsStore> dismissedCardsStoreProvider,
      g_2<DeviceStore> deviceStoreProvider,
      g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      g_2<Context> contextProvider,
      g_2<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider,
      g_2<RequiredBluetoothPermissionStateFlowProvider> requiredBluetoothPermissionStateFlowProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.contextProvider = contextProvider;
    this.requestBluetoothPermissionBridgeProvider = requestBluetoothPermissionBridgeProvider;
    this.requiredBluetoothPermissionStateFlowProvider = requiredBluetoothPermissionStateFlowProvider;
  }

  /**
   * Java evaluates arguments left to right, so the seven get() calls run in field order on every
   * call, CardRefresh first.
   */
  @Override
  public NearbyDevicePermissionCardProvider get() {
    return newInstance(cardRefreshProvider.get(), dismissedCardsStoreProvider.get(), deviceStoreProvider.get(), checkPermissionUseCaseProvider.get(), contextProvider.get(), requestBluetoothPermissionBridgeProvider.get(), requiredBluetoothPermissionStateFlowProvider.get());
  }

  /**
   * Keeps the g_2 holders unresolved; nothing is read from them until get().
   */
  public static NearbyDevicePermissionCardProvider_Factory create(
      g_2<CardRefresh> cardRefreshProvider,
      g_2<DismissedCardsStore> dismissedCardsStoreProvider,
      g_2<DeviceStore> deviceStoreProvider,
      g_2<CheckPermissionUseCase> checkPermissionUseCaseProvider,
      g_2<Context> contextProvider,
      g_2<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider,
      g_2<RequiredBluetoothPermissionStateFlowProvider> requiredBluetoothPermissionStateFlowProvider) {
    return new NearbyDevicePermissionCardProvider_Factory(cardRefreshProvider, dismissedCardsStoreProvider, deviceStoreProvider, checkPermissionUseCaseProvider, contextProvider, requestBluetoothPermissionBridgeProvider, requiredBluetoothPermissionStateFlowProvider);
  }

  /**
   * Takes already resolved values and skips the holders. Parameter order must match the
   * NearbyDevicePermissionCardProvider constructor, and all seven types differ, so a swap fails to
   * compile.
   */
  public static NearbyDevicePermissionCardProvider newInstance(CardRefresh cardRefresh,
      DismissedCardsStore dismissedCardsStore, DeviceStore deviceStore,
      CheckPermissionUseCase checkPermissionUseCase, Context context,
      RequestBluetoothPermissionBridge requestBluetoothPermissionBridge,
      RequiredBluetoothPermissionStateFlowProvider requiredBluetoothPermissionStateFlowProvider) {
    return new NearbyDevicePermissionCardProvider(cardRefresh, dismissedCardsStore, deviceStore, checkPermissionUseCase, context, requestBluetoothPermissionBridge, requiredBluetoothPermissionStateFlowProvider);
  }
}
