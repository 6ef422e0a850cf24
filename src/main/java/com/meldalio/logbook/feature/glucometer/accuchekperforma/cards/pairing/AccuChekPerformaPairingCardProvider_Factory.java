package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import inject.Factory;
import inject.Provider2;

/**
 * Builds AccuChekPerformaPairingCardProvider from eight providers, among them user preferences,
 * therapy devices and Roche order state. Each get() constructs a new instance.
 */
public final class AccuChekPerformaPairingCardProvider_Factory implements Factory<AccuChekPerformaPairingCardProvider> {
  private final Provider2<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider2<UserPreferences> userPreferencesProvider;

  private final Provider2<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider2<DeviceStore> deviceStoreProvider;

  private final Provider2<Context> contextProvider;

  private final Provider2<CardRefresh> cardRefreshProvider;

  private final Provider2<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider2<RocheOrderState> rocheOrderStateProvider;

  /**
   * Only reachable through create(). Provider references are kept as they are, so nothing in the
   * dependency graph is resolved until get() runs.
   */
  private AccuChekPerformaPairingCardProvider_Factory(
      Provider2<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider2<UserPreferences> userPreferencesProvider,
      Provider2<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider2<DeviceStore> deviceStoreProvider, Provider2<Context> contextProvider,
      Provider2<CardRefresh> cardRefreshProvider,
      Provider2<EnabledFeatureProvider> enabledFeatureProvider,
      Provider2<RocheOrderState> rocheOrderStateProvider) {
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.contextProvider = contextProvider;
    this.cardRefreshProvider = cardRefreshProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
  }

  @Override
  public AccuChekPerformaPairingCardProvider get() {
    // Arguments are evaluated left to right: the dismissed-cards store is resolved first and the
    // order-state provider last. An exception from any provider aborts the call before the
    // constructor runs.
    return newInstance(dismissedCardsStoreProvider.get(), userPreferencesProvider.get(), userTherapyDeviceStoreProvider.get(), deviceStoreProvider.get(), contextProvider.get(), cardRefreshProvider.get(), enabledFeatureProvider.get(), rocheOrderStateProvider.get());
  }

  public static AccuChekPerformaPairingCardProvider_Factory create(
      Provider2<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider2<UserPreferences> userPreferencesProvider,
      Provider2<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider2<DeviceStore> deviceStoreProvider, Provider2<Context> contextProvider,
      Provider2<CardRefresh> cardRefreshProvider,
      Provider2<EnabledFeatureProvider> enabledFeatureProvider,
      Provider2<RocheOrderState> rocheOrderStateProvider) {
    return new AccuChekPerformaPairingCardProvider_Factory(dismissedCardsStoreProvider, userPreferencesProvider, userTherapyDeviceStoreProvider, deviceStoreProvider, contextProvider, cardRefreshProvider, enabledFeatureProvider, rocheOrderStateProvider);
  }

  /**
   * Parameters are forwarded unchanged and in the same order as the constructor expects. Adding a
   * dependency means updating the fields, the private constructor, create() and this method
   * together.
   */
  public static AccuChekPerformaPairingCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, UserPreferences userPreferences,
      UserTherapyDeviceStore userTherapyDeviceStore, DeviceStore deviceStore, Context context,
      CardRefresh cardRefresh, EnabledFeatureProvider enabledFeatureProvider,
      RocheOrderState rocheOrderState) {
    return new AccuChekPerformaPairingCardProvider(dismissedCardsStore, userPreferences, userTherapyDeviceStore, deviceStore, context, cardRefresh, enabledFeatureProvider, rocheOrderState);
  }
}
