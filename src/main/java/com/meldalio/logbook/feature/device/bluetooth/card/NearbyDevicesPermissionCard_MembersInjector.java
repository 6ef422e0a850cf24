/*
 * Fills the dependency fields of a NearbyDevicesPermissionCard from seven Dagger providers. The
 * constructor or create captures those providers once. Each injectMembers call then asks every
 * provider for a value and writes it into the card. The event bus, shared preferences and card
 * view model are set through the SwipeableCard and MSCard injectors' static methods. The remaining
 * four go through this class's own static setters, which assign the card's fields directly.
 */
package com.meldalio.logbook.feature.device.bluetooth.card;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.os.permissions.PermissionResultForwarder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyDevicesPermissionCard_MembersInjector implements MembersInjector<NearbyDevicesPermissionCard> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call asks every binding
   * anew; whether that gives a new or a shared object depends on how the binding is scoped.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<PermissionResultForwarder> permissionResultForwarderProvider;

  private final Provider<RequestNearbyDevicesPermissionUseCase> requestNearbyDevicesPermissionUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public NearbyDevicesPermissionCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PermissionResultForwarder> permissionResultForwarderProvider,
      Provider<RequestNearbyDevicesPermissionUseCase> requestNearbyDevicesPermissionUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.permissionResultForwarderProvider = permissionResultForwarderProvider;
    this.requestNearbyDevicesPermissionUseCaseProvider = requestNearbyDevicesPermissionUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the seven providers must be passed in the
   * same order as the constructor's parameters.
   */
  public static MembersInjector<NearbyDevicesPermissionCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PermissionResultForwarder> permissionResultForwarderProvider,
      Provider<RequestNearbyDevicesPermissionUseCase> requestNearbyDevicesPermissionUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NearbyDevicesPermissionCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, currentActivityProvider, permissionResultForwarderProvider, requestNearbyDevicesPermissionUseCaseProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(NearbyDevicesPermissionCard instance) {
    // Fields set through SwipeableCard's injector come first, then MSCard's, then this card's own.
    // Lookups happen one at a time in this order, so if a provider throws, the fields already
    // assigned stay set and the later ones are left untouched.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
    injectPermissionResultForwarder(instance, permissionResultForwarderProvider.get());
    injectRequestNearbyDevicesPermissionUseCase(instance, requestNearbyDevicesPermissionUseCaseProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Static setters let a caller that already holds a value set one field without building this
   * injector. Each one writes the card's field directly, so that field must be visible from this
   * package. No argument is checked, so a null is stored as given.
   */
  public static void injectCurrentActivityProvider(NearbyDevicesPermissionCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }

  public static void injectPermissionResultForwarder(NearbyDevicesPermissionCard instance,
      PermissionResultForwarder permissionResultForwarder) {
    instance.permissionResultForwarder = permissionResultForwarder;
  }

  public static void injectRequestNearbyDevicesPermissionUseCase(
      NearbyDevicesPermissionCard instance,
      RequestNearbyDevicesPermissionUseCase requestNearbyDevicesPermissionUseCase) {
    instance.requestNearbyDevicesPermissionUseCase = requestNearbyDevicesPermissionUseCase;
  }

  public static void injectDispatcherProvider(NearbyDevicesPermissionCard instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
