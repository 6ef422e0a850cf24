/*
 * Dagger members injector that fills the injectable fields of an AccuChekOrderCard after it has
 * been constructed. injectMembers resolves six Providers and hands each value to a setter. The
 * first three go through SwipeableCard_MembersInjector and MSCard_MembersInjector, the fourth
 * through BaseAccuChekOrderCard_MembersInjector, and the last two through this class's own static
 * helpers. The fields shared with the card's supertypes are set first, and the fields declared on
 * the card itself are set last.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccuChekOrderCard_MembersInjector implements MembersInjector<AccuChekOrderCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserStore> userStoreProvider;

  public AccuChekOrderCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserStore> userStoreProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userStoreProvider = userStoreProvider;
  }

  public static MembersInjector<AccuChekOrderCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserStore> userStoreProvider) {
    return new AccuChekOrderCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, currentActivityProvider, enabledFeatureProvider, userStoreProvider);
  }

  @Override
  public void injectMembers(AccuChekOrderCard instance) {
    // The order runs from the most general helpers to the most specific, so supertype fields are
    // populated before the card's own. Each Provider is queried once per injectMembers call, so
    // injecting the same card twice fetches a fresh set of values.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // Passing an AccuChekOrderCard to the BaseAccuChekOrderCard helper compiles only because
    // AccuChekOrderCard is a BaseAccuChekOrderCard, so the currentActivityProvider field lives on
    // that base class.
    BaseAccuChekOrderCard_MembersInjector.injectCurrentActivityProvider(instance, currentActivityProvider.get());
    injectEnabledFeatureProvider(instance, enabledFeatureProvider.get());
    injectUserStore(instance, userStoreProvider.get());
  }

  /**
   * This helper is public and static so other code can set the field without holding Provider
   * instances. It writes the field directly, which requires the field to be non-private and
   * visible in this package.
   */
  public static void injectEnabledFeatureProvider(AccuChekOrderCard instance,
      EnabledFeatureProvider enabledFeatureProvider) {
    instance.enabledFeatureProvider = enabledFeatureProvider;
  }

  public static void injectUserStore(AccuChekOrderCard instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
