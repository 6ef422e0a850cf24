/*
 * Completes an already built MultiDeviceAccountCard by setting its injectable fields in a fixed
 * order. The LogEntryDataChangeNotifier and SharedPreferences fields are set through
 * SwipeableCard_MembersInjector and the MSCardViewModel field through MSCard_MembersInjector. The
 * MessageNavigator and PediatricMitigationStore fields declared for this card come last. The five
 * providers are held from construction and read once per injectMembers call, so nothing is shared
 * between two injected cards unless a provider itself returns the same object.
 */
package com.meldalio.logbook.ui.component.logentrylist.card.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.logentry.core.LogEntryDataChangeNotifier;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.obsolete.MSCardViewModel;
import com.meldalio.logbook.common.obsolete.MSCard_MembersInjector;
import com.meldalio.logbook.common.obsolete.SwipeableCard_MembersInjector;
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiDeviceAccountCard_MembersInjector implements MembersInjector<MultiDeviceAccountCard> {
  private final Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<MessageNavigator> messageNavigatorProvider;

  private final Provider<PediatricMitigationStore> pediatricMitigationStoreProvider;

  /**
   * Only keeps the providers, so construction cannot fail because of an unavailable dependency;
   * any failure shows up later, during injectMembers.
   */
  public MultiDeviceAccountCard_MembersInjector(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    this.logEntryDataChangeNotifierProvider = logEntryDataChangeNotifierProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.messageNavigatorProvider = messageNavigatorProvider;
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
  }

  public static MembersInjector<MultiDeviceAccountCard> create(
      Provider<LogEntryDataChangeNotifier> logEntryDataChangeNotifierProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider,
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider) {
    return new MultiDeviceAccountCard_MembersInjector(logEntryDataChangeNotifierProvider, sharedPreferencesProvider, msCardViewModelProvider, messageNavigatorProvider, pediatricMitigationStoreProvider);
  }

  @Override
  public void injectMembers(MultiDeviceAccountCard instance) {
    // These calls run before the card's own fields are set, so code that reads messageNavigator or
    // pediatricMitigationStore after injection also finds the fields set by the other injectors
    // filled.
    SwipeableCard_MembersInjector.injectLogEntryDataChangeNotifier(instance, logEntryDataChangeNotifierProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectMessageNavigator(instance, messageNavigatorProvider.get());
    // Set last, so if this provider throws, the earlier fields have already been assigned and the
    // card is left only partly injected.
    injectPediatricMitigationStore(instance, pediatricMitigationStoreProvider.get());
  }

  /**
   * A public static method, so code holding a card can replace just this field without running the
   * full injection.
   */
  public static void injectMessageNavigator(MultiDeviceAccountCard instance,
      MessageNavigator messageNavigator) {
    instance.messageNavigator = messageNavigator;
  }

  /**
   * Assigns the field directly, so pediatricMitigationStore on MultiDeviceAccountCard must stay
   * accessible from this package for this line to compile.
   */
  public static void injectPediatricMitigationStore(MultiDeviceAccountCard instance,
      PediatricMitigationStore pediatricMitigationStore) {
    instance.pediatricMitigationStore = pediatricMitigationStore;
  }
}
