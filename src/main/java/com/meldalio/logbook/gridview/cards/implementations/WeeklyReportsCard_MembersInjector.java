/*
 * Injects an existing WeeklyReportsCard with the three shared card fields and a
 * SingleConsentDialogForWeeklyReportsBridge. The providers are kept at construction and resolved
 * one by one inside injectMembers. The shared fields are written through the SwipeableCard and
 * MSCard injectors' static helpers, and the bridge through this class's own helper.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.card.MSCardViewModel;
import com.meldalio.logbook.common.card.MSCard_MembersInjector;
import com.meldalio.logbook.common.card.SwipeableCard_MembersInjector;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogForWeeklyReportsBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeeklyReportsCard_MembersInjector implements MembersInjector<WeeklyReportsCard> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MSCardViewModel> msCardViewModelProvider;

  private final Provider<SingleConsentDialogForWeeklyReportsBridge> bridgeProvider;

  /**
   * Only records the four providers; none is invoked here.
   */
  public WeeklyReportsCard_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SingleConsentDialogForWeeklyReportsBridge> bridgeProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.msCardViewModelProvider = msCardViewModelProvider;
    this.bridgeProvider = bridgeProvider;
  }

  public static MembersInjector<WeeklyReportsCard> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MSCardViewModel> msCardViewModelProvider,
      Provider<SingleConsentDialogForWeeklyReportsBridge> bridgeProvider) {
    return new WeeklyReportsCard_MembersInjector(eventBusProvider, sharedPreferencesProvider, msCardViewModelProvider, bridgeProvider);
  }

  /**
   * Assigns the bridge field directly, accepting null, and can be called without a provider to
   * supply this one field.
   */
  public static void injectBridge(WeeklyReportsCard instance,
      SingleConsentDialogForWeeklyReportsBridge bridge) {
    instance.bridge = bridge;
  }

  /**
   * Runs the three shared-field writes before the bridge, calling get() on each provider every
   * time a card is injected. A failing provider stops the remaining writes, so the card may end up
   * with only some of its fields filled.
   */
  @Override
  public void injectMembers(WeeklyReportsCard instance) {
    SwipeableCard_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SwipeableCard_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    MSCard_MembersInjector.injectMsCardViewModel(instance, msCardViewModelProvider.get());
    injectBridge(instance, bridgeProvider.get());
  }
}
