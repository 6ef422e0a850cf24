/*
 * Fills the injectable fields of an EnableBluetoothCard that already exists. injectMembers fetches
 * one value from each of four providers and assigns them in a fixed order. The event bus and
 * shared preferences go through SwipeableCard_MembersInjector, and the MSCardViewModel goes
 * through MSCard_MembersInjector. Last, the card's own viewModel field is set through
 * injectViewModel. The card must be constructed before this runs.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.card;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableBluetoothCard_MembersInjector implements MembersInjector<EnableBluetoothCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<EnableBluetoothCardViewModel> viewModelProvider;

  public EnableBluetoothCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<EnableBluetoothCardViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Providers are queried on each call, so injecting the same card twice replaces all four fields
   * with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(EnableBluetoothCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Returns the injector as a plain MembersInjector, so callers see only injectMembers. No
   * provider is resolved here.
   */
  public static MembersInjector<EnableBluetoothCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<EnableBluetoothCardViewModel> viewModelProvider) {
    return new EnableBluetoothCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, viewModelProvider);
  }

  /**
   * Writes the field directly, so viewModel must be accessible from this package. The argument is
   * stored exactly as given, including null.
   */
  public static void injectViewModel(EnableBluetoothCard instance,
      EnableBluetoothCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
