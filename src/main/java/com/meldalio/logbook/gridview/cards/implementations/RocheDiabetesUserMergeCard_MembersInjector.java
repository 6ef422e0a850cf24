package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.rochediabetesaccount.web.ProvideLearnMoreAboutRocheDiabetesUrlUseCase;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a RocheDiabetesUserMergeCard after construction. Five providers
 * are held and read only when injectMembers runs. The event bus and shared preferences are written
 * through SwipeableCard_MembersInjector, and the card view model through MSCard_MembersInjector.
 * The browser navigator and the use case that supplies the learn-more URL are then written by this
 * class's own static setters. Calling injectMembers again pulls fresh values from every provider
 * and overwrites all five fields.
 */
public final class RocheDiabetesUserMergeCard_MembersInjector implements MembersInjector<RocheDiabetesUserMergeCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  /**
   * Supplies the use case object itself, not a URL string; the card receives the use case and
   * resolves the address later.
   */
  private final Provider<ProvideLearnMoreAboutRocheDiabetesUrlUseCase> provideLearnMoreAboutRocheDiabetesUrlProvider;

  public RocheDiabetesUserMergeCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ProvideLearnMoreAboutRocheDiabetesUrlUseCase> provideLearnMoreAboutRocheDiabetesUrlProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.provideLearnMoreAboutRocheDiabetesUrlProvider = provideLearnMoreAboutRocheDiabetesUrlProvider;
  }

  /**
   * Static factory used by the generated component; it passes the providers through unchanged and
   * triggers no injection.
   */
  public static MembersInjector<RocheDiabetesUserMergeCard> create(
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ProvideLearnMoreAboutRocheDiabetesUrlUseCase> provideLearnMoreAboutRocheDiabetesUrlProvider) {
    return new RocheDiabetesUserMergeCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, browserNavigatorProvider, provideLearnMoreAboutRocheDiabetesUrlProvider);
  }

  /**
   * The two setters for this card's own fields run last, after those inherited from the card
   * injectors; each setter writes one field, so none depends on another.
   */
  @Override
  public void injectMembers(RocheDiabetesUserMergeCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectBrowserNavigator(instance, browserNavigatorProvider.get());
    injectProvideLearnMoreAboutRocheDiabetesUrl(instance, provideLearnMoreAboutRocheDiabetesUrlProvider.get());
  }

  /**
   * Direct field assignment, so browserNavigator must not be private; a null argument is stored as
   * is.
   */
  public static void injectBrowserNavigator(RocheDiabetesUserMergeCard instance,
      BrowserNavigator browserNavigator) {
    instance.browserNavigator = browserNavigator;
  }

  /**
   * Writes the use case into the card's field named provideLearnMoreAboutRocheDiabetesUrl, the
   * same name as this setter's parameter.
   */
  public static void injectProvideLearnMoreAboutRocheDiabetesUrl(
      RocheDiabetesUserMergeCard instance,
      ProvideLearnMoreAboutRocheDiabetesUrlUseCase provideLearnMoreAboutRocheDiabetesUrl) {
    instance.provideLearnMoreAboutRocheDiabetesUrl = provideLearnMoreAboutRocheDiabetesUrl;
  }
}
