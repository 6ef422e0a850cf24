/*
 * Fills the injectable fields of a NearbyDevicesPermissionCard once it has been constructed.
 * injectMembers asks each of four providers for a value and writes the results in order. The event
 * bus and shared preferences go through SwipeableCard_MembersInjector, and the MSCardViewModel
 * goes through MSCard_MembersInjector. Last, the card's requestBluetoothPermissionBridge field is
 * set through injectRequestBluetoothPermissionBridge. The flow matches the enable-Bluetooth card
 * injector, except that the card's own field holds a permission bridge rather than a view model.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyDevicesPermissionCard_MembersInjector implements MembersInjector<NearbyDevicesPermissionCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * This is the only provider whose value this class writes itself; the other three are routed
   * through the shared card injectors.
   */
  private final Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider;

  public NearbyDevicesPermissionCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.requestBluetoothPermissionBridgeProvider = requestBluetoothPermissionBridgeProvider;
  }

  /**
   * Every call fetches fresh values from all four providers, so re-injecting overwrites each
   * field. The card's own field is always written last.
   */
  @Override
  public void injectMembers(NearbyDevicesPermissionCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectRequestBluetoothPermissionBridge(instance, requestBluetoothPermissionBridgeProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, exposing only injectMembers. The providers are
   * stored but not resolved here.
   */
  public static MembersInjector<NearbyDevicesPermissionCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider) {
    return new NearbyDevicesPermissionCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, requestBluetoothPermissionBridgeProvider);
  }

  /**
   * Writes the field directly, so it must be accessible from this package. injectMembers uses this
   * method, and it can also be called on its own; a null bridge is stored unchanged.
   */
  public static void injectRequestBluetoothPermissionBridge(NearbyDevicesPermissionCard instance,
      RequestBluetoothPermissionBridge requestBluetoothPermissionBridge) {
    instance.requestBluetoothPermissionBridge = requestBluetoothPermissionBridge;
  }
}
