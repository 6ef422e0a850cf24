package com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing;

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
 * Supplies AccuChekMobilePairingCardProvider with its eight collaborators. Each get() resolves all
 * of them again and builds a new card provider; the factory keeps no other state.
 */
public final class AccuChekMobilePairingCardProvider_Factory implements Factory<AccuChekMobilePairingCardProvider> {
    private final Provider2<DismissedCardsStore> dismissedCardsStoreProvider;

    private final Provider2<UserPreferences> userPreferencesProvider;

    private final Provider2<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

    private final Provider2<DeviceStore> deviceStoreProvider;

    private final Provider2<Context> contextProvider;

    private final Provider2<CardRefresh> cardRefreshProvider;

    private final Provider2<EnabledFeatureProvider> enabledFeatureProvider;

    private final Provider2<RocheOrderState> rocheOrderStateProvider;

    /**
     * Providers are stored without a null check, so a null one only fails with a
     * NullPointerException once get() runs.
     */
    private AccuChekMobilePairingCardProvider_Factory(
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

    /**
     * Java evaluates arguments left to right: the dismissed-cards store is fetched first and the
     * Roche order state last. If one provider throws, the later ones are never asked and nothing
     * is built.
     */
    @Override
    public AccuChekMobilePairingCardProvider get() {
        return newInstance(dismissedCardsStoreProvider.get(), userPreferencesProvider.get(), userTherapyDeviceStoreProvider.get(), deviceStoreProvider.get(), contextProvider.get(), cardRefreshProvider.get(), enabledFeatureProvider.get(), rocheOrderStateProvider.get());
    }

    /**
     * The only way to obtain this factory, since the constructor is private.
     */
    public static AccuChekMobilePairingCardProvider_Factory create(Provider2<DismissedCardsStore> dismissedCardsStoreProvider, Provider2<UserPreferences> userPreferencesProvider, Provider2<UserTherapyDeviceStore> userTherapyDeviceStoreProvider, Provider2<DeviceStore> deviceStoreProvider, Provider2<Context> contextProvider, Provider2<CardRefresh> cardRefreshProvider, Provider2<EnabledFeatureProvider> enabledFeatureProvider, Provider2<RocheOrderState> rocheOrderStateProvider) {
        return new AccuChekMobilePairingCardProvider_Factory(dismissedCardsStoreProvider, userPreferencesProvider, userTherapyDeviceStoreProvider, deviceStoreProvider, contextProvider, cardRefreshProvider, enabledFeatureProvider, rocheOrderStateProvider);
    }

    /**
     * Argument order must match the card provider's constructor. Every type here is distinct, so a
     * mismatch fails to compile instead of miswiring.
     */
    public static AccuChekMobilePairingCardProvider newInstance(DismissedCardsStore dismissedCardsStore, UserPreferences userPreferences, UserTherapyDeviceStore userTherapyDeviceStore, DeviceStore deviceStore, Context context, CardRefresh cardRefresh, EnabledFeatureProvider enabledFeatureProvider, RocheOrderState rocheOrderState) {
        return new AccuChekMobilePairingCardProvider(dismissedCardsStore, userPreferences, userTherapyDeviceStore, deviceStore, context, cardRefresh, enabledFeatureProvider, rocheOrderState);
    }
}
