/*
 * Builds AscensiaContourNextOnePairingCardProvider for Dagger from six dependencies, among them an
 * Android Context and the stores for dismissed cards, devices and user therapy devices. The
 * factory holds one Provider per dependency; get() resolves all of them and hands the values to
 * newInstance, which calls the constructor in the same order. Because the constructor is private,
 * other code obtains a factory only through create.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.cards.pairing;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AscensiaContourNextOnePairingCardProvider_Factory implements Factory<AscensiaContourNextOnePairingCardProvider> {
  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  /**
   * Stores Providers rather than values, so no dependency is resolved until get() runs.
   */
  private AscensiaContourNextOnePairingCardProvider_Factory(
      Provider<CardRefresh> cardRefreshProvider, Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<Context> contextProvider, Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.contextProvider = contextProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
  }

  @Override
  public AscensiaContourNextOnePairingCardProvider get() {
    // Each of the six Providers is called once per get(), left to right; if one throws, the later
    // ones are never called and no card provider is built.
    return newInstance(cardRefreshProvider.get(), enabledFeatureProvider.get(), contextProvider.get(), dismissedCardsStoreProvider.get(), deviceStoreProvider.get(), userTherapyDeviceStoreProvider.get());
  }

  /**
   * Performs no checks; the Providers are stored as given and are first called only when get()
   * runs.
   */
  public static AscensiaContourNextOnePairingCardProvider_Factory create(
      Provider<CardRefresh> cardRefreshProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<Context> contextProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider) {
    return new AscensiaContourNextOnePairingCardProvider_Factory(cardRefreshProvider, enabledFeatureProvider, contextProvider, dismissedCardsStoreProvider, deviceStoreProvider, userTherapyDeviceStoreProvider);
  }

  /**
   * Takes already resolved values, so a caller holding the dependencies can build the card
   * provider without any Provider; all six parameter types differ, so the compiler rejects a
   * swapped argument.
   */
  public static AscensiaContourNextOnePairingCardProvider newInstance(CardRefresh cardRefresh,
                                                                      EnabledFeatureProvider enabledFeatureProvider, Context context,
                                                                      DismissedCardsStore dismissedCardsStore, DeviceStore deviceStore,
                                                                      UserTherapyDeviceStore userTherapyDeviceStore) {
    return new AscensiaContourNextOnePairingCardProvider(cardRefresh, enabledFeatureProvider, context, dismissedCardsStore, deviceStore, userTherapyDeviceStore);
  }
}
