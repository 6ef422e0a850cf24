/*
 * Supplies the pairing card provider to Dagger from eight dependency providers, one per
 * constructor argument. create() stores the eight providers without calling them. Each get() then
 * asks every stored provider for a value and passes the results to newInstance, which calls the
 * card provider's constructor in the same order. newInstance can also be called directly with
 * ready objects, which builds the card provider without going through any provider.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.cards.pairing;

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

public final class AccuChekMobilePairingCardProvider_Factory implements Factory<AccuChekMobilePairingCardProvider> {
    /**
     * Each field is set once in the constructor and read only by get(). None is checked for null,
     * so a null provider fails with a NullPointerException only when get() reaches it.
     */
    private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

    private final Provider<DeviceStore> deviceStoreProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CardRefresh> cardRefreshProvider;

    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

    private final Provider<RocheOrderState> rocheOrderStateProvider;

    private AccuChekMobilePairingCardProvider_Factory(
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
    public AccuChekMobilePairingCardProvider get() {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // from the dismissed-cards store first to the order state last. Every call queries all
        // eight again, so whether instances are shared across calls depends on the providers
        // passed to create(). An exception from one provider stops construction, and the providers
        // after it are not called.
        return newInstance(dismissedCardsStoreProvider.get(), userPreferencesProvider.get(), userTherapyDeviceStoreProvider.get(), deviceStoreProvider.get(), contextProvider.get(), cardRefreshProvider.get(), enabledFeatureProvider.get(), rocheOrderStateProvider.get());
    }

    public static AccuChekMobilePairingCardProvider_Factory create(Provider<DismissedCardsStore> dismissedCardsStoreProvider, Provider<UserPreferences> userPreferencesProvider, Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider, Provider<DeviceStore> deviceStoreProvider, Provider<Context> contextProvider, Provider<CardRefresh> cardRefreshProvider, Provider<EnabledFeatureProvider> enabledFeatureProvider, Provider<RocheOrderState> rocheOrderStateProvider) {
        return new AccuChekMobilePairingCardProvider_Factory(dismissedCardsStoreProvider, userPreferencesProvider, userTherapyDeviceStoreProvider, deviceStoreProvider, contextProvider, cardRefreshProvider, enabledFeatureProvider, rocheOrderStateProvider);
    }

    /**
     * The argument order here must match the card provider's constructor exactly. All eight
     * parameter types differ, so an argument passed in the wrong position fails to compile rather
     * than silently swapping two values.
     */
    public static AccuChekMobilePairingCardProvider newInstance(DismissedCardsStore dismissedCardsStore, UserPreferences userPreferences, UserTherapyDeviceStore userTherapyDeviceStore, DeviceStore deviceStore, Context context, CardRefresh cardRefresh, EnabledFeatureProvider enabledFeatureProvider, RocheOrderState rocheOrderState) {
        return new AccuChekMobilePairingCardProvider(dismissedCardsStore, userPreferences, userTherapyDeviceStore, deviceStore, context, cardRefresh, enabledFeatureProvider, rocheOrderState);
    }
}
