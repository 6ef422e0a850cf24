/*
 * Fills the injectable fields of a NearbyDevicesPermissionCard from four providers. injectMembers
 * sets the swipeable and MS card layer fields through those layers' helpers, then the Bluetooth
 * permission bridge through the static helper at the end. Provider values are fetched at injection
 * time, one get per provider per card.
 */
package com.meldalio.logbook.feature.device.bluetooth.nearbydevicespermission.card.obsolete;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.os.permissions.bluetooth.RequestBluetoothPermissionBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyDevicesPermissionCard_MembersInjector implements MembersInjector<NearbyDevicesPermissionCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * The only card-specific dependency; the other three providers match those of the other card
   * injectors in this document.
   */
  private final Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider;

  public NearbyDevicesPermissionCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.requestBluetoothPermissionBridgeProvider = requestBluetoothPermissionBridgeProvider;
  }

  /**
   * Builds a new injector on each call; nothing is cached or shared between the returned objects.
   */
  public static MembersInjector<NearbyDevicesPermissionCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<RequestBluetoothPermissionBridge> requestBluetoothPermissionBridgeProvider) {
    return new NearbyDevicesPermissionCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, requestBluetoothPermissionBridgeProvider);
  }

  /**
   * Providers are queried in field order, so an exception from a later provider leaves the earlier
   * fields already assigned on the instance.
   */
  @Override
  public void injectMembers(NearbyDevicesPermissionCard instance) {
    // The shared base fields are set before the bridge, matching the order used by the other card
    // injectors here.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectRequestBluetoothPermissionBridge(instance, requestBluetoothPermissionBridgeProvider.get());
  }

  /**
   * A public static setter for one field with no null check; calling it again replaces the bridge
   * the card already holds.
   */
  public static void injectRequestBluetoothPermissionBridge(NearbyDevicesPermissionCard instance,
      RequestBluetoothPermissionBridge requestBluetoothPermissionBridge) {
    instance.requestBluetoothPermissionBridge = requestBluetoothPermissionBridge;
  }
}
