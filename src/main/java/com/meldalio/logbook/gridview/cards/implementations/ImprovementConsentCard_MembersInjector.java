/*
 * Injects an ImprovementConsentCard for Dagger. It fills the three fields shared with the other
 * cards through the SwipeableCard and MSCard setters, then the card's ImprovementConsentNavigator
 * field. The injector keeps four providers. On each injectMembers call it takes one value from
 * each provider, in a fixed order, and assigns it.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImprovementConsentCard_MembersInjector implements MembersInjector<ImprovementConsentCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Comes from a separate feature package; it is the only dependency this injector adds beyond the
   * three common card fields.
   */
  private final Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider;

  public ImprovementConsentCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.improvementConsentNavigatorProvider = improvementConsentNavigatorProvider;
  }

  public static MembersInjector<ImprovementConsentCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<ImprovementConsentNavigator> improvementConsentNavigatorProvider) {
    return new ImprovementConsentCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, improvementConsentNavigatorProvider);
  }

  @Override
  public void injectMembers(ImprovementConsentCard instance) {
    // A provider that throws stops injection partway, leaving the later fields, including the
    // navigator, unassigned.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectImprovementConsentNavigator(instance, improvementConsentNavigatorProvider.get());
  }

  /**
   * A direct field write with no null check, so a null argument is stored as is.
   */
  public static void injectImprovementConsentNavigator(ImprovementConsentCard instance,
      ImprovementConsentNavigator improvementConsentNavigator) {
    instance.improvementConsentNavigator = improvementConsentNavigator;
  }
}
