/*
 * Dagger members injector for BaseAccuChekOrderCard that assigns four dependencies to a
 * constructed card. Three shared ones go through the SwipeableCard and MSCard injector helpers,
 * and the CurrentActivityProvider goes through this class's own static helper.
 * AccuChekOrderCard_MembersInjector reuses that helper, so the field it sets is shared with that
 * subclass.
 */
package com.meldalio.logbook.gridview.cards.obsolete.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAccuChekOrderCard_MembersInjector implements MembersInjector<BaseAccuChekOrderCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Despite its name, this field is a Provider of CurrentActivityProvider; calling get() on it
   * yields the CurrentActivityProvider that is written into the card.
   */
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public BaseAccuChekOrderCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  public static MembersInjector<BaseAccuChekOrderCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new BaseAccuChekOrderCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, currentActivityProvider);
  }

  @Override
  public void injectMembers(BaseAccuChekOrderCard instance) {
    // The shared fields are set before currentActivityProvider, matching the order
    // AccuChekOrderCard_MembersInjector follows when it calls into this class.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
  }

  /**
   * This helper is public and static because AccuChekOrderCard_MembersInjector calls it with an
   * AccuChekOrderCard. That sets the inherited field without creating this injector or its
   * Providers.
   */
  public static void injectCurrentActivityProvider(BaseAccuChekOrderCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }
}
