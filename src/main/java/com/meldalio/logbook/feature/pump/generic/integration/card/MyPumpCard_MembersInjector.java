/*
 * Fills the five injectable fields of a MyPumpCard from providers held since construction.
 * injectMembers resolves each provider once per call and writes the values through static setters.
 * The first three go through SwipeableCard_MembersInjector and MSCard_MembersInjector, which
 * accept the card as their own target type. The last two go through this class's injectViewModel
 * and injectCurrentActivityProvider. Those two static setters can also be called alone to set a
 * single field.
 */
package com.meldalio.logbook.feature.pump.generic.integration.card;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPumpCard_MembersInjector implements MembersInjector<MyPumpCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<MyPumpCardModel> viewModelProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public MyPumpCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MyPumpCardModel> viewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored here, not resolved.
   */
  public static MembersInjector<MyPumpCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MyPumpCardModel> viewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new MyPumpCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, viewModelProvider, currentActivityProvider);
  }

  @Override
  public void injectMembers(MyPumpCard instance) {
    // Setter order is fixed: the fields handled by the SwipeableCard and MSCard helpers come
    // first, then viewModel and currentActivityProvider. Each provider is queried exactly once per
    // injectMembers call.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
  }

  /**
   * Assigns the field directly, so MyPumpCard.viewModel must stay visible to this package; making
   * it private would break this line.
   */
  public static void injectViewModel(MyPumpCard instance, MyPumpCardModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment as injectViewModel, with the same visibility requirement on
   * currentActivityProvider.
   */
  public static void injectCurrentActivityProvider(MyPumpCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }
}
