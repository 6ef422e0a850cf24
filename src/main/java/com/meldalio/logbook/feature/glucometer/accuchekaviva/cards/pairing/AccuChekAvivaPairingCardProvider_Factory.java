/*
 * Supplies AccuChekAvivaPairingCardProvider objects through Dagger's Factory interface. create
 * captures eight providers: dismissed-card storage, user preferences, the therapy and device
 * stores, an Android Context, card refresh, enabled features and RocheOrderState. get pulls one
 * value from each and forwards them to newInstance. Nothing is cached here, so every get call
 * constructs a fresh pairing card provider from whatever the providers return at that moment.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.pairing;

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

public final class AccuChekAvivaPairingCardProvider_Factory implements Factory<AccuChekAvivaPairingCardProvider> {
  /**
   * Each field holds a provider, not a value, so the dependency is looked up again on every get
   * call rather than once at construction.
   */
  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private AccuChekAvivaPairingCardProvider_Factory(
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
  public AccuChekAvivaPairingCardProvider get() {
    // The eight providers are resolved in the order of the constructor's parameters. An exception
    // from any of them stops construction and skips the rest.
    return newInstance(dismissedCardsStoreProvider.get(), userPreferencesProvider.get(), userTherapyDeviceStoreProvider.get(), deviceStoreProvider.get(), contextProvider.get(), cardRefreshProvider.get(), enabledFeatureProvider.get(), rocheOrderStateProvider.get());
  }

  /**
   * This static entry point exists because the constructor is private. It only stores the
   * providers and resolves none of them, so no dependency is created until get runs.
   */
  public static AccuChekAvivaPairingCardProvider_Factory create(
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider,
      Provider<CardRefresh> cardRefreshProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<RocheOrderState> rocheOrderStateProvider) {
    return new AccuChekAvivaPairingCardProvider_Factory(dismissedCardsStoreProvider, userPreferencesProvider, userTherapyDeviceStoreProvider, deviceStoreProvider, contextProvider, cardRefreshProvider, enabledFeatureProvider, rocheOrderStateProvider);
  }

  /**
   * Direct construction path that takes dependencies already resolved. get delegates here, so any
   * change to the AccuChekAvivaPairingCardProvider constructor signature must be mirrored in this
   * parameter list and in the call inside get.
   */
  public static AccuChekAvivaPairingCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, UserPreferences userPreferences,
      UserTherapyDeviceStore userTherapyDeviceStore, DeviceStore deviceStore, Context context,
      CardRefresh cardRefresh, EnabledFeatureProvider enabledFeatureProvider,
      RocheOrderState rocheOrderState) {
    return new AccuChekAvivaPairingCardProvider(dismissedCardsStore, userPreferences, userTherapyDeviceStore, deviceStore, context, cardRefresh, enabledFeatureProvider, rocheOrderState);
  }
}
