/*
 * Fills the injectable fields of an NfcPenSyncCard from four providers. injectMembers sets the
 * swipeable and MS card layer fields through those layers' helpers, then assigns the card's own
 * view model. That view model provider can be backed by NfcPenSyncCardViewModel_Factory, whose get
 * builds a new view model, so each injected card then gets its own one.
 */
package com.meldalio.logbook.feature.pen.ralnenex.cards.obsolete;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NfcPenSyncCard_MembersInjector implements MembersInjector<NfcPenSyncCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  /**
   * Read once per injectMembers call; whether cards share a view model depends only on what this
   * provider returns from get.
   */
  private final Provider<NfcPenSyncCardViewModel> viewModelProvider;

  public NfcPenSyncCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<NfcPenSyncCardViewModel> viewModelProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Wraps the constructor; each call gives a separate injector over the same four providers.
   */
  public static MembersInjector<NfcPenSyncCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<NfcPenSyncCardViewModel> viewModelProvider) {
    return new NfcPenSyncCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, viewModelProvider);
  }

  /**
   * Steps run top to bottom, so if a provider throws, the earlier fields stay assigned and the
   * view model is left unset.
   */
  @Override
  public void injectMembers(NfcPenSyncCard instance) {
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    // The view model comes last, after the base card fields from the shared helpers are in place.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A direct field assignment with no null check that overwrites any view model the card already
   * holds.
   */
  public static void injectViewModel(NfcPenSyncCard instance, NfcPenSyncCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
