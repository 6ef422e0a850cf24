/*
 * Fills in the injected fields of a MyPumpCard that has already been constructed. Six Providers
 * are kept, and injectMembers asks each one once per card. The event bus, shared preferences and
 * card view model are written first, through the SwipeableCard and MSCard injectors. The view
 * model, dispatcher provider and current-activity provider are then written through the setters
 * below. The view model field takes a MyPumpCardModel, the type that MyPumpCardModel_Factory
 * builds.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPumpCard_MembersInjector implements MembersInjector<MyPumpCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Asked once per injected card. Whether cards share one model depends on the binding behind this
   * Provider, not on this class.
   */
  private final Provider<MyPumpCardModel> viewModelProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  /**
   * Stores the Providers only, so no dependency is resolved until injectMembers runs.
   */
  public MyPumpCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MyPumpCardModel> viewModelProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  public static MembersInjector<MyPumpCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MyPumpCardModel> viewModelProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new MyPumpCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, viewModelProvider, dispatcherProvider, currentActivityProvider);
  }

  /**
   * One get() per Provider, in a fixed order. A throw partway through leaves the earlier fields
   * set and the later ones as they were.
   */
  @Override
  public void injectMembers(MyPumpCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // The card's own fields are written after the shared ones.
    injectViewModel(instance, viewModelProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
  }

  /**
   * The static setters assign the argument to the card field directly, without a null check. Each
   * can be called on its own to set a single field.
   */
  public static void injectViewModel(MyPumpCard instance, MyPumpCardModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDispatcherProvider(MyPumpCard instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectCurrentActivityProvider(MyPumpCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }
}
