/*
 * Fills in the injected fields of a NewEntryCard that has already been constructed. injectMembers
 * asks each of five Providers once. The event bus, shared preferences and card view model go in
 * first, through the SwipeableCard and MSCard injectors. The current-activity provider and the
 * A1cResourceFormatter follow, through this class's static setters. The constructor and create
 * only store the Providers, so nothing is resolved before injection.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewEntryCard_MembersInjector implements MembersInjector<NewEntryCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<A1cResourceFormatter> a1cResourceFormatterProvider;

  /**
   * Keeps the Providers unresolved. create forwards to this constructor with the same five
   * Providers in the same order.
   */
  public NewEntryCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<A1cResourceFormatter> a1cResourceFormatterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.a1cResourceFormatterProvider = a1cResourceFormatterProvider;
  }

  public static MembersInjector<NewEntryCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<A1cResourceFormatter> a1cResourceFormatterProvider) {
    return new NewEntryCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, currentActivityProvider, a1cResourceFormatterProvider);
  }

  /**
   * Fields are written in a fixed order with one get() each. A throw partway through leaves the
   * card partly injected, with the earlier fields set.
   */
  @Override
  public void injectMembers(NewEntryCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // Only these two fields are specific to this card. The three before them are set the same way
    // by every card injector here.
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
    injectA1cResourceFormatter(instance, a1cResourceFormatterProvider.get());
  }

  /**
   * Assigns the argument as is, with no null check.
   */
  public static void injectCurrentActivityProvider(NewEntryCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }

  /**
   * Can be called on its own to replace just the formatter, without going through a Provider.
   */
  public static void injectA1cResourceFormatter(NewEntryCard instance,
      A1cResourceFormatter a1cResourceFormatter) {
    instance.a1cResourceFormatter = a1cResourceFormatter;
  }
}
