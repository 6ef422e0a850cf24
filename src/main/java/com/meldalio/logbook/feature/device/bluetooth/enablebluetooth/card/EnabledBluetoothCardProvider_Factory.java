/*
 * Builds EnabledBluetoothCardProvider instances for dependency injection from seven providers
 * covering Bluetooth state changes, card refresh, the adapter, the device store, a localised
 * source type, permission checks and an Android Context. create only stores the providers; get
 * resolves each one, casts it and passes everything to newInstance, which invokes the constructor.
 * Argument order is positional across create, the constructor, get and newInstance, so reordering
 * one without the others makes the casts in get fail or hands values to the wrong parameter.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card;

import android.content.Context;

import com.meldalio.bluecandy.api.BluetoothAdapter;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnabledBluetoothCardProvider_Factory implements Factory {
  private final Provider bluetoothStateChangedPublisherProvider;

  private final Provider cardRefreshProvider;

  private final Provider bluetoothAdapterProvider;

  private final Provider deviceStoreProvider;

  private final Provider localisedSourceTypeProvider;

  private final Provider checkPermissionUseCaseProvider;

  /**
   * Supplies the Context that newInstance receives as its last argument.
   */
  private final Provider contextProvider;

  /**
   * Private, so the factory is only made through create; no provider is invoked while constructing
   * it.
   */
  private EnabledBluetoothCardProvider_Factory(
      Provider bluetoothStateChangedPublisherProvider,
      Provider cardRefreshProvider,
      Provider bluetoothAdapterProvider,
      Provider deviceStoreProvider,
      Provider localisedSourceTypeProvider,
      Provider checkPermissionUseCaseProvider,
      Provider contextProvider) {
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.cardRefreshProvider = cardRefreshProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnabledBluetoothCardProvider get() {
    // Every call asks all seven providers again and returns a new card provider; the Context
    // provider's value is passed on as appContext.
    return newInstance((BluetoothStateChangedPublisher) bluetoothStateChangedPublisherProvider.get(), (CardRefresh) cardRefreshProvider.get(), (BluetoothAdapter) bluetoothAdapterProvider.get(), (DeviceStore) deviceStoreProvider.get(), (LocalisedSourceType) localisedSourceTypeProvider.get(), (CheckPermissionUseCase) checkPermissionUseCaseProvider.get(), (Context) contextProvider.get());
  }

  public static EnabledBluetoothCardProvider_Factory create(
      Provider bluetoothStateChangedPublisherProvider,
      Provider cardRefreshProvider,
      Provider bluetoothAdapterProvider,
      Provider deviceStoreProvider,
      Provider localisedSourceTypeProvider,
      Provider checkPermissionUseCaseProvider,
      Provider contextProvider) {
    return new EnabledBluetoothCardProvider_Factory(bluetoothStateChangedPublisherProvider, cardRefreshProvider, bluetoothAdapterProvider, deviceStoreProvider, localisedSourceTypeProvider, checkPermissionUseCaseProvider, contextProvider);
  }

  /**
   * Accepts resolved dependencies directly, bypassing the providers and their casts; the Context
   * parameter is named appContext, but nothing here checks which kind of Context it is.
   */
  public static EnabledBluetoothCardProvider newInstance(
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher, CardRefresh cardRefresh,
      BluetoothAdapter bluetoothAdapter, DeviceStore deviceStore,
      LocalisedSourceType localisedSourceType, CheckPermissionUseCase checkPermissionUseCase,
      Context appContext) {
    return new EnabledBluetoothCardProvider(bluetoothStateChangedPublisher, cardRefresh, bluetoothAdapter, deviceStore, localisedSourceType, checkPermissionUseCase, appContext);
  }
}
