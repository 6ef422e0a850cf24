/*
 * Fills a SplitInsulinCard's injected fields from five providers, acting as a Dagger
 * MembersInjector. The card receives two separate view models. An MSCardViewModel is set through
 * MSCard_MembersInjector, and a SplitInsulinCardViewModel is set into the card's own viewModel
 * field. The card also gets the shared change notifier, the shared preferences and a
 * CurrentActivityProvider. injectMembers asks each provider once per call, in the written order.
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

public final class SplitInsulinCard_MembersInjector implements MembersInjector<SplitInsulinCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * This provider is separate from msCardViewModelProvider. If it is backed by
   * SplitInsulinCardViewModel_Factory, each get() builds a new view model for the card being
   * injected.
   */
  private final Provider<SplitInsulinCardViewModel> viewModelProvider;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  /**
   * Stores the providers unchecked; the two view-model providers have different type arguments, so
   * swapping them does not compile.
   */
  public SplitInsulinCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SplitInsulinCardViewModel> viewModelProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  public static MembersInjector<SplitInsulinCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MSCardViewModel> msCardViewModelProvider, Provider<SplitInsulinCardViewModel> viewModelProvider, Provider<CurrentActivityProvider> currentActivityProvider) {
    return new SplitInsulinCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, viewModelProvider, currentActivityProvider);
  }

  /**
   * Stores each get() result without a null check, so a null from any provider leaves that field
   * null.
   */
  @Override
  public void injectMembers(SplitInsulinCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCurrentActivityProvider(instance, currentActivityProvider.get());
  }

  /**
   * Writes the card's own viewModel field, not the MSCardViewModel field set through
   * MSCard_MembersInjector; the field must be non-private.
   */
  public static void injectViewModel(SplitInsulinCard instance,
      SplitInsulinCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Direct field write; a null instance throws NullPointerException and a null value is kept.
   */
  public static void injectCurrentActivityProvider(SplitInsulinCard instance,
      CurrentActivityProvider currentActivityProvider) {
    instance.currentActivityProvider = currentActivityProvider;
  }
}
