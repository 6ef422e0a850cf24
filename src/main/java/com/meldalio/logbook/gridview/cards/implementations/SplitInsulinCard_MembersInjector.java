/*
 * Fills in the injected fields of a SplitInsulinCard that has already been constructed. Each
 * injectMembers call asks five Providers once each. The event bus, shared preferences and card
 * view model are written first, through the SwipeableCard and MSCard injectors. The
 * SplitInsulinCardViewModel and the current-activity provider follow, through this class's static
 * setters. The view model field takes the type that SplitInsulinCardViewModel_Factory builds.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitInsulinCard_MembersInjector implements MembersInjector<SplitInsulinCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Read once per injected card. Whether cards share a view model is decided by the binding behind
   * this Provider.
   */
  private final Provider<SplitInsulinCardViewModel> viewModelProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  /**
   * Stores the Providers only, so no view model is built until a card is injected.
   */
  public SplitInsulinCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SplitInsulinCardViewModel> viewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  public static MembersInjector<SplitInsulinCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SplitInsulinCardViewModel> viewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new SplitInsulinCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, viewModelProvider, currentActivityProvider);
  }

  /**
   * Fixed order, one get() per Provider. A throw partway through leaves the earlier fields set and
   * the later ones as they were.
   */
  @Override
  public void injectMembers(SplitInsulinCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
  }

  /**
   * Assigns the field directly, with no null check. It can be used on its own to give a card a
   * specific view model.
   */
  public static void injectViewModel(SplitInsulinCard instance, SplitInsulinCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCurrentActivityProvider(SplitInsulinCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }
}
