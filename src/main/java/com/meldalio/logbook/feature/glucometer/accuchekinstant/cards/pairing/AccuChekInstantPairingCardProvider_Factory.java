/*
 * Builds AccuChekInstantPairingCardProvider objects for Dagger from eight dependency providers.
 * create stores the providers. get asks each provider for its value, casts each value to the type
 * the constructor expects, and passes them to newInstance, which calls the constructor. The
 * factory holds only those eight references and keeps no result, so every get call constructs a
 * new card provider.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant.cards.pairing;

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

/**
 * Because Factory and Provider are used as raw types, the compiler checks nothing about what each
 * provider yields. The casts in get are the only type check.
 */
public final class AccuChekInstantPairingCardProvider_Factory implements Factory {
  /**
   * The fields are final and are set once. Their order matches the constructor parameters of
   * AccuChekInstantPairingCardProvider, and get passes them along by position.
   */
  private final Provider dismissedCardsStoreProvider;

  private final Provider userPreferencesProvider;

  private final Provider userTherapyDeviceStoreProvider;

  private final Provider deviceStoreProvider;

  private final Provider contextProvider;

  private final Provider cardRefreshProvider;

  private final Provider enabledFeatureProvider;

  private final Provider rocheOrderStateProvider;

  /**
   * The constructor is private, so instances come only from create. No argument is null-checked,
   * so a null provider fails with NullPointerException at the first get, not here.
   */
  private AccuChekInstantPairingCardProvider_Factory(
      Provider dismissedCardsStoreProvider,
      Provider userPreferencesProvider,
      Provider userTherapyDeviceStoreProvider,
      Provider deviceStoreProvider, Provider contextProvider,
      Provider cardRefreshProvider,
      Provider enabledFeatureProvider,
      Provider rocheOrderStateProvider) {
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
  public AccuChekInstantPairingCardProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in this order, and an
    // exception from one skips the rest. If a slot is bound to the wrong type, for example a
    // Context where DeviceStore is expected, the code still compiles but throws ClassCastException
    // on this line.
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get(), (DeviceStore) deviceStoreProvider.get(), (Context) contextProvider.get(), (CardRefresh) cardRefreshProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (RocheOrderState) rocheOrderStateProvider.get());
  }

  public static AccuChekInstantPairingCardProvider_Factory create(
      Provider dismissedCardsStoreProvider,
      Provider userPreferencesProvider,
      Provider userTherapyDeviceStoreProvider,
      Provider deviceStoreProvider, Provider contextProvider,
      Provider cardRefreshProvider,
      Provider enabledFeatureProvider,
      Provider rocheOrderStateProvider) {
    return new AccuChekInstantPairingCardProvider_Factory(dismissedCardsStoreProvider, userPreferencesProvider, userTherapyDeviceStoreProvider, deviceStoreProvider, contextProvider, cardRefreshProvider, enabledFeatureProvider, rocheOrderStateProvider);
  }

  /**
   * Callers that already hold all eight dependencies can build a card provider here directly,
   * without providers or casts.
   */
  public static AccuChekInstantPairingCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, UserPreferences userPreferences,
      UserTherapyDeviceStore userTherapyDeviceStore, DeviceStore deviceStore, Context context,
      CardRefresh cardRefresh, EnabledFeatureProvider enabledFeatureProvider,
      RocheOrderState rocheOrderState) {
    return new AccuChekInstantPairingCardProvider(dismissedCardsStore, userPreferences, userTherapyDeviceStore, deviceStore, context, cardRefresh, enabledFeatureProvider, rocheOrderState);
  }
}
