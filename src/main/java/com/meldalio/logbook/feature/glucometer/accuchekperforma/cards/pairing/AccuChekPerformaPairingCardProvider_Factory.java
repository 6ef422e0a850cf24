/*
 * Supplies AccuChekPerformaPairingCardProvider objects to the injection graph from eight
 * dependency providers, among them user preferences, the therapy device store and the Roche order
 * state. create stores the providers in a new factory. get resolves each of them once per call,
 * and newInstance passes the resolved values straight to the pairing card provider's constructor.
 * Nothing is cached, so every get yields a separate card provider.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.pairing;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekPerformaPairingCardProvider_Factory implements Factory<AccuChekPerformaPairingCardProvider> {
  /**
   * Each provider field is final and assigned once in the constructor. get is the only method that
   * reads them.
   */
  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  /**
   * Private, so outside code obtains a factory through create.
   */
  private AccuChekPerformaPairingCardProvider_Factory(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<CardRefresh> cardRefreshProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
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
    // Providers are queried left to right in parameter order, from the dismissed-cards store to
    // the Roche order state. Any provider with side effects on resolution therefore runs in that
    // sequence. An exception thrown by one provider stops the call before later ones are asked.
    return newInstance(dismissedCardsStoreProvider.get(), userPreferencesProvider.get(), userTherapyDeviceStoreProvider.get(), deviceStoreProvider.get(), contextProvider.get(), cardRefreshProvider.get(), enabledFeatureProvider.get(), rocheOrderStateProvider.get());
  }

  /**
   * Only wraps the given providers. None of them is resolved until get is called, so a binding
   * that cannot yet produce a value causes no error at this point.
   */
  public static AccuChekPerformaPairingCardProvider_Factory create(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<CardRefresh> cardRefreshProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
    return new AccuChekPerformaPairingCardProvider_Factory(dismissedCardsStoreProvider, userPreferencesProvider, userTherapyDeviceStoreProvider, deviceStoreProvider, contextProvider, cardRefreshProvider, enabledFeatureProvider, rocheOrderStateProvider);
  }

  /**
   * Constructs the card provider from values the caller already holds, bypassing the providers.
   * Its parameter list mirrors the constructor one to one, so both must change together.
   */
  public static AccuChekPerformaPairingCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, UserPreferences userPreferences,
      UserTherapyDeviceStore userTherapyDeviceStore, DeviceStore deviceStore, Context context,
      CardRefresh cardRefresh, EnabledFeatureProvider enabledFeatureProvider,
      RocheOrderState rocheOrderState) {
    return new AccuChekPerformaPairingCardProvider(dismissedCardsStore, userPreferences, userTherapyDeviceStore, deviceStore, context, cardRefresh, enabledFeatureProvider, rocheOrderState);
  }
}
