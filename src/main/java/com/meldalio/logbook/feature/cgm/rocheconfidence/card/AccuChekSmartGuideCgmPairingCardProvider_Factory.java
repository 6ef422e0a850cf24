package com.meldalio.logbook.feature.cgm.rocheconfidence.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() resolves all eight providers again and returns a fresh card provider. Nothing is
 * cached here.
 */
public final class AccuChekSmartGuideCgmPairingCardProvider_Factory implements d_2 {
  private final g_2 cardRefreshProvider;

  private final g_2 contextProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 resourceProvider;

  private final g_2 dismissedCardsStoreProvider;

  private final g_2 deviceStoreProvider;

  private final g_2 userTherapyDeviceStoreProvider;

  private final g_2 userPreferencesProvider;

  /**
   * All providers share one type, so their order is checked only by the casts in get(). The order
   * differs from the promotion card factory: the device store and therapy device store come before
   * preferences, and there is no profile store.
   */
  private AccuChekSmartGuideCgmPairingCardProvider_Factory(
      g_2 cardRefreshProvider, g_2 contextProvider,
      g_2 enabledFeatureProvider,
      g_2 resourceProvider,
      g_2 dismissedCardsStoreProvider,
      g_2 deviceStoreProvider,
      g_2 userTherapyDeviceStoreProvider,
      g_2 userPreferencesProvider) {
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
    // A provider that yields the wrong type throws ClassCastException here, when the card provider
    // is first requested, not when the factory is created.
    return newInstance((CardRefresh) cardRefreshProvider.get(), (Context) contextProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (ResourceProvider) resourceProvider.get(), (DismissedCardsStore) dismissedCardsStoreProvider.get(), (DeviceStore) deviceStoreProvider.get(), (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static AccuChekSmartGuideCgmPairingCardProvider_Factory create(
      g_2 cardRefreshProvider, g_2 contextProvider,
      g_2 enabledFeatureProvider,
      g_2 resourceProvider,
      g_2 dismissedCardsStoreProvider,
      g_2 deviceStoreProvider,
      g_2 userTherapyDeviceStoreProvider,
      g_2 userPreferencesProvider) {
    return new AccuChekSmartGuideCgmPairingCardProvider_Factory(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, deviceStoreProvider, userTherapyDeviceStoreProvider, userPreferencesProvider);
  }

  /**
   * Takes resolved objects directly. The Provider suffixes on the parameter names do not mean they
   * are providers.
   */
  public static AccuChekSmartGuideCgmPairingCardProvider newInstance(CardRefresh cardRefreshProvider,
      Context contextProvider, EnabledFeatureProvider enabledFeatureProvider,
      ResourceProvider resourceProvider, DismissedCardsStore dismissedCardsStoreProvider,
      DeviceStore deviceStoreProvider, UserTherapyDeviceStore userTherapyDeviceStoreProvider,
      UserPreferences userPreferencesProvider) {
    return new AccuChekSmartGuideCgmPairingCardProvider(cardRefreshProvider, contextProvider, enabledFeatureProvider, resourceProvider, dismissedCardsStoreProvider, deviceStoreProvider, userTherapyDeviceStoreProvider, userPreferencesProvider);
  }
}
