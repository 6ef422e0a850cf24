/*
 * Sets the dependencies of an existing MultiDeviceAccountCard from five providers. The event bus,
 * shared preferences and card view model go through the static helpers of
 * SwipeableCard_MembersInjector and MSCard_MembersInjector, the same ones
 * ManualTimeCard_MembersInjector calls. The message navigator and the multi-device usage detector
 * are then written by this class's own static methods. All five values come from providers held
 * since construction and are requested once per injectMembers call.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector;
import com.meldalio.logbook.feature.home.ui.navigation.MessageNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiDeviceAccountCard_MembersInjector implements MembersInjector<MultiDeviceAccountCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<MessageNavigator> messageNavigatorProvider;

  /**
   * The one provider this injector holds beyond ManualTimeCard's four; it feeds the card's usage
   * detector field.
   */
  private final Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider;

  public MultiDeviceAccountCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider,
      Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.messageNavigatorProvider = messageNavigatorProvider;
    this.multiDeviceUsageDetectorProvider = multiDeviceUsageDetectorProvider;
  }

  public static MembersInjector<MultiDeviceAccountCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<MessageNavigator> messageNavigatorProvider,
      Provider<MultiDeviceUsageDetector> multiDeviceUsageDetectorProvider) {
    return new MultiDeviceAccountCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, messageNavigatorProvider, multiDeviceUsageDetectorProvider);
  }

  @Override
  public void injectMembers(MultiDeviceAccountCard instance) {
    // Fields set through the shared helpers come first, then the two this class owns; each value
    // is stored as the provider returns it, with no null check, and a repeat call overwrites all
    // five.
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectMessageNavigator(instance, messageNavigatorProvider.get());
    injectMultiDeviceUsageDetector(instance, multiDeviceUsageDetectorProvider.get());
  }

  /**
   * Has the same body as ManualTimeCard_MembersInjector's method but takes this card type, so the
   * two cards' navigator fields are set separately.
   */
  public static void injectMessageNavigator(MultiDeviceAccountCard instance,
      MessageNavigator messageNavigator) {
    instance.messageNavigator = messageNavigator;
  }

  /**
   * Writes the detector straight into the card's field, which therefore must stay visible to this
   * package; calling it alone replaces only that one dependency.
   */
  public static void injectMultiDeviceUsageDetector(MultiDeviceAccountCard instance,
      MultiDeviceUsageDetector multiDeviceUsageDetector) {
    instance.multiDeviceUsageDetector = multiDeviceUsageDetector;
  }
}
