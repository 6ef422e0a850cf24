/*
 * Dagger members injector for AccuChekUserMigratedCard that assigns five dependencies into a card
 * that is already constructed. The LogEntryDataChangeNotifier, the SharedPreferences and the
 * MSCardViewModel are set through the SwipeableCard and MSCard injector helpers. The
 * BrowserNavigator and the ProvideLearnMoreAboutAccuChekAccountUrlUseCase are set by this class's
 * static methods. create and the constructor only store the Providers, so nothing is resolved
 * until injectMembers runs.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.accuchekaccount.web.ProvideLearnMoreAboutAccuChekAccountUrlUseCase;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuChekUserMigratedCard_MembersInjector implements MembersInjector<AccuChekUserMigratedCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  /**
   * This field is named without the UseCase suffix; the resolved use case goes into the card's
   * provideLearnMoreAboutAccuChekAccountUrl field.
   */
  private final Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider;

  public AccuChekUserMigratedCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.provideLearnMoreAboutAccuChekAccountUrlProvider = provideLearnMoreAboutAccuChekAccountUrlProvider;
  }

  public static MembersInjector<AccuChekUserMigratedCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ProvideLearnMoreAboutAccuChekAccountUrlUseCase> provideLearnMoreAboutAccuChekAccountUrlProvider) {
    return new AccuChekUserMigratedCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, browserNavigatorProvider, provideLearnMoreAboutAccuChekAccountUrlProvider);
  }

  @Override
  public void injectMembers(AccuChekUserMigratedCard instance) {
    // Each line resolves its Provider right before the assignment. If a get() throws, the fields
    // set by earlier lines stay assigned and the later fields are left untouched.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // The card-specific fields come last, after the shared SwipeableCard and MSCard fields, which
    // is the same supertype-first order the other card injectors here follow.
    injectBrowserNavigator(instance, browserNavigatorProvider.get());
    injectProvideLearnMoreAboutAccuChekAccountUrl(instance, provideLearnMoreAboutAccuChekAccountUrlProvider.get());
  }

  public static void injectBrowserNavigator(AccuChekUserMigratedCard instance,
      BrowserNavigator browserNavigator) {
    instance.browserNavigator = browserNavigator;
  }

  /**
   * The field is written as given, so the card holds exactly the use case instance the binding
   * produced. Because the method is static, it can be called directly to set this one field.
   */
  public static void injectProvideLearnMoreAboutAccuChekAccountUrl(AccuChekUserMigratedCard instance,
      ProvideLearnMoreAboutAccuChekAccountUrlUseCase provideLearnMoreAboutAccuChekAccountUrl) {
    instance.provideLearnMoreAboutAccuChekAccountUrl = provideLearnMoreAboutAccuChekAccountUrl;
  }
}
