/*
 * Dagger members injector for an AreAirshotsMarkedCard that fills both inherited card fields and
 * the card's own view model. It keeps providers for the EventBus, the SharedPreferences, an
 * MSCardViewModel and an AreAirshotsMarkedCardViewModel. injectMembers hands the event bus and
 * preferences to the SwipeableCard injector, the MSCardViewModel to the MSCard injector, and then
 * sets viewModel itself. Reusing those injectors keeps the field assignments for each card type in
 * one place.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreAirshotsMarkedCard_MembersInjector implements MembersInjector<AreAirshotsMarkedCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<AreAirshotsMarkedCardViewModel> viewModelProvider;

  public AreAirshotsMarkedCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<AreAirshotsMarkedCardViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AreAirshotsMarkedCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<AreAirshotsMarkedCardViewModel> viewModelProvider) {
    return new AreAirshotsMarkedCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, viewModelProvider);
  }

  /**
   * Sets only the card's own viewModel field; the inherited fields are set through the other
   * injectors.
   */
  public static void injectViewModel(AreAirshotsMarkedCard instance,
      AreAirshotsMarkedCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The card is passed to the SwipeableCard and MSCard inject methods, so it must be usable as
   * both of those types. Fields go from the most general card type to this one: event bus and
   * preferences, then the MSCard view model, then viewModel. Each provider is asked once per card.
   */
  @Override
  public void injectMembers(AreAirshotsMarkedCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
