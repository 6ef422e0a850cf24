/*
 * Supplies AccuChekGuidePairingCardProvider objects built from eight dependencies, among them user
 * preferences, the user therapy device store, the device store and a RocheOrderState. create()
 * stores one Provider per dependency without calling any of them. Each get() pulls a value from
 * every Provider, casts it to the constructor's parameter type and passes them to newInstance(),
 * which calls the constructor. newInstance() also serves callers that already hold all eight
 * objects.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.cards.pairing;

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

public final class AccuChekGuidePairingCardProvider_Factory implements
    Factory {
  private final Provider dismissedCardsStoreProvider;

  private final Provider userPreferencesProvider;

  private final Provider userTherapyDeviceStoreProvider;

  private final Provider deviceStoreProvider;

  private final Provider contextProvider;

  private final Provider cardRefreshProvider;

  /**
   * Despite the name, this is a Provider that supplies an EnabledFeatureProvider object.
   */
  private final Provider enabledFeatureProvider;

  private final Provider rocheOrderStateProvider;

  /**
   * Only create() can reach this private constructor; the eight Providers are kept as given and
   * first read in get().
   */
  private AccuChekGuidePairingCardProvider_Factory(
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
  public AccuChekGuidePairingCardProvider get() {
    // Providers are read in the constructor's parameter order, from the dismissed-cards store to
    // the RocheOrderState. Each call builds a new pairing card provider, and any cast throws
    // ClassCastException if its Provider yields the wrong type. Whether the dependencies
    // themselves are shared between calls depends on what each Provider returns.
    return newInstance((DismissedCardsStore) dismissedCardsStoreProvider.get(), (UserPreferences) userPreferencesProvider.get(), (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get(), (DeviceStore) deviceStoreProvider.get(), (Context) contextProvider.get(), (CardRefresh) cardRefreshProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (RocheOrderState) rocheOrderStateProvider.get());
  }

  public static AccuChekGuidePairingCardProvider_Factory create(
      Provider dismissedCardsStoreProvider,
      Provider userPreferencesProvider,
      Provider userTherapyDeviceStoreProvider,
      Provider deviceStoreProvider, Provider contextProvider,
      Provider cardRefreshProvider,
      Provider enabledFeatureProvider,
      Provider rocheOrderStateProvider) {
    // No Provider is called here, so a dependency that cannot be supplied only fails later, inside
    // get().
    return new AccuChekGuidePairingCardProvider_Factory(dismissedCardsStoreProvider, userPreferencesProvider, userTherapyDeviceStoreProvider, deviceStoreProvider, contextProvider, cardRefreshProvider, enabledFeatureProvider, rocheOrderStateProvider);
  }

  public static AccuChekGuidePairingCardProvider newInstance(
      DismissedCardsStore dismissedCardsStore, UserPreferences userPreferences,
      UserTherapyDeviceStore userTherapyDeviceStore, DeviceStore deviceStore, Context context,
      CardRefresh cardRefresh, EnabledFeatureProvider enabledFeatureProvider,
      RocheOrderState rocheOrderState) {
    // Each parameter has a distinct type, so passing arguments to the constructor in the wrong
    // order would not compile.
    return new AccuChekGuidePairingCardProvider(dismissedCardsStore, userPreferences, userTherapyDeviceStore, deviceStore, context, cardRefresh, enabledFeatureProvider, rocheOrderState);
  }
}
