/*
 * Creates AccuChekSmartGuideCgmPairingCardProvider objects for Dagger from eight providers: card
 * refresh, an Android Context, enabled features, resources, dismissed cards, the device store, the
 * user therapy device store and user preferences. create captures the providers, get() resolves
 * them all and forwards them to newInstance, and newInstance calls the constructor. Each get()
 * yields a new card provider. Because the providers are raw, a mistyped binding shows up as a
 * ClassCastException in get().
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekSmartGuideCgmPairingCardProvider_Factory implements Factory {
  /**
   * Every field is a raw Provider held for the factory's lifetime and resolved lazily, only when
   * get() runs, not when the factory is created.
   */
  private final Provider cardRefreshProvider;

  private final Provider contextProvider;

  private final Provider enabledFeatureProvider;

  private final Provider resourceProvider;

  private final Provider dismissedCardsStoreProvider;

  private final Provider deviceStoreProvider;

  private final Provider userTherapyDeviceStoreProvider;

  private final Provider userPreferencesProvider;

  /**
   * Parameters arrive in the order the card provider's constructor takes them. Reordering them
   * here without matching get() and newInstance would pass dependencies into the wrong slots, and
   * with these distinct types the casts in get() would fail.
   */
  private AccuChekSmartGuideCgmPairingCardProvider_Factory(
      Provider cardRefreshProvider, Provider contextProvider,
      Provider enabledFeatureProvider,
      Provider resourceProvider,
      Provider dismissedCardsStoreProvider,
      Provider deviceStoreProvider,
      Provider userTherapyDeviceStoreProvider,
      Provider userPreferencesProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.contextProvider = contextProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.resourceProvider = resourceProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AccuChekSmartGuideCgmPairingCardProvider get() {
    // The Context comes from its provider like any other dependency. Which Context it is depends
    // on the binding, not on this code.
    return newInstance((CardRefresh) cardRefreshProvider.get(), (Context) contextProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (ResourceProvider) resourceProvider.get(), (DismissedCardsStore) dismissedCardsStoreProvider.get(), (DeviceStore) deviceStoreProvider.get(), (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static AccuChekSmartGuideCgmPairingCardProvider_Factory create(
      Provider cardRefreshProvider, Provider contextProvider,
      Provider enabledFeatureProvider,
      Provider resourceProvider,
      Provider dismissedCardsStoreProvider,
      Provider deviceStoreProvider,
      Provider userTherapyDeviceStoreProvider,
      Provider userPreferencesProvider) {
    return new AccuChekSmartGuideCgmPairingCardProvider_Factory(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, deviceStoreProvider, userTherapyDeviceStoreProvider, userPreferencesProvider);
  }

  /**
   * Takes already resolved objects, despite parameter names ending in Provider, so callers can
   * build the card provider directly.
   */
  public static AccuChekSmartGuideCgmPairingCardProvider newInstance(CardRefresh cardRefreshProvider,
      Context contextProvider, EnabledFeatureProvider enabledFeatureProvider,
      ResourceProvider resourceProvider, DismissedCardsStore dismissedCardsStoreProvider,
      DeviceStore deviceStoreProvider, UserTherapyDeviceStore userTherapyDeviceStoreProvider,
      UserPreferences userPreferencesProvider) {
    return new AccuChekSmartGuideCgmPairingCardProvider(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, deviceStoreProvider, userTherapyDeviceStoreProvider, userPreferencesProvider);
  }
}
