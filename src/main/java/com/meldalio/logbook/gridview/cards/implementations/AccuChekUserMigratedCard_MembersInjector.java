/*
 * Sets the injectable fields of an AccuChekUserMigratedCard for Dagger. Three of those fields are
 * inherited from SwipeableCard and MSCard and are set through those classes' static inject
 * methods. The other two belong to the card itself: a browser navigator and a use case for the
 * learn-more URL about an Accu-Chek account. Each injectMembers call asks every provider for one
 * value and writes that value straight into the card.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.accuchekaccount.web.ProvideLearnMoreAboutAccuChekAccountUrlUseCase;
import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuChekUserMigratedCard_MembersInjector implements MembersInjector<AccuChekUserMigratedCard> {
  /**
   * The injector keeps the providers rather than their values, so each injection resolves them
   * again.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  /**
   * Named after the card field provideLearnMoreAboutAccuChekAccountUrl rather than after its type;
   * the value it supplies is stored in that field.
   */
  private final Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider;

  public AccuChekUserMigratedCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.provideLearnMoreAboutAccuChekAccountUrlProvider = provideLearnMoreAboutAccuChekAccountUrlProvider;
  }

  public static MembersInjector<AccuChekUserMigratedCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider) {
    return new AccuChekUserMigratedCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, browserNavigatorProvider, provideLearnMoreAboutAccuChekAccountUrlProvider);
  }

  @Override
  public void injectMembers(AccuChekUserMigratedCard instance) {
    // Inherited fields go first, SwipeableCard's and then MSCard's, before the two fields declared
    // on this card.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectBrowserNavigator(instance, browserNavigatorProvider.get());
    injectProvideLearnMoreAboutAccuChekAccountUrl(instance, provideLearnMoreAboutAccuChekAccountUrlProvider.get());
  }

  /**
   * Writes the field directly with no null check; callers may pass a ready navigator without a
   * provider.
   */
  public static void injectBrowserNavigator(AccuChekUserMigratedCard instance,
      BrowserNavigator browserNavigator) {
    instance.browserNavigator = browserNavigator;
  }

  /**
   * Like injectBrowserNavigator, this is a plain field write that lets callers supply the use case
   * directly.
   */
  public static void injectProvideLearnMoreAboutAccuChekAccountUrl(
      AccuChekUserMigratedCard instance,
      ProvideLearnMoreAboutAccuChekAccountUrlUseCase provideLearnMoreAboutAccuChekAccountUrl) {
    instance.provideLearnMoreAboutAccuChekAccountUrl = provideLearnMoreAboutAccuChekAccountUrl;
  }
}
