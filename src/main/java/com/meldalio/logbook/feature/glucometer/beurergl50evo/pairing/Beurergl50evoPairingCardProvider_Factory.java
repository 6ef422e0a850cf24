/*
 * Builds Beurergl50evoPairingCardProvider instances for Dagger from six dependency providers that
 * are held from construction on. create wraps the providers, and get resolves each one in turn and
 * hands the results to newInstance, which calls the constructor. newInstance can also be called
 * directly with ready-made dependencies. No state is kept beyond the six provider references, so
 * every get call builds a new card provider.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo.pairing;

import dagger.internal.Provider;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;

import dagger.internal.Factory;

public final class Beurergl50evoPairingCardProvider_Factory implements Factory {
    private final Provider cardRefreshProvider;
    private final Provider enabledFeatureProvider;
    private final Provider contextProvider;
    private final Provider dismissedCardsStoreProvider;
    private final Provider deviceStoreProvider;
    private final Provider userTherapyDeviceStoreProvider;

    /**
     * The arguments are positional and all of raw type Provider, so swapping two of them still
     * compiles; the mismatch only appears as a ClassCastException in get.
     */
    public Beurergl50evoPairingCardProvider_Factory(Provider cardRefreshProvider, Provider enabledFeatureProvider, Provider contextProvider, Provider dismissedCardsStoreProvider, Provider deviceStoreProvider, Provider userTherapyDeviceStoreProvider) {
        this.cardRefreshProvider = cardRefreshProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.contextProvider = contextProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
    }

    public static Beurergl50evoPairingCardProvider_Factory create(Provider cardRefreshProvider, Provider enabledFeatureProvider, Provider contextProvider, Provider dismissedCardsStoreProvider, Provider deviceStoreProvider, Provider userTherapyDeviceStoreProvider) {
        return new Beurergl50evoPairingCardProvider_Factory(cardRefreshProvider, enabledFeatureProvider, contextProvider, dismissedCardsStoreProvider, deviceStoreProvider, userTherapyDeviceStoreProvider);
    }

    /**
     * The argument order must match the card provider's constructor: card refresh, enabled
     * features, context, dismissed cards store, device store, user therapy device store.
     */
    public static Beurergl50evoPairingCardProvider newInstance(CardRefresh cardRefresh, EnabledFeatureProvider enabledFeatureProvider, Context context, DismissedCardsStore dismissedCardsStore, DeviceStore deviceStore, UserTherapyDeviceStore userTherapyDeviceStore) {
        return new Beurergl50evoPairingCardProvider(cardRefresh, enabledFeatureProvider, context, dismissedCardsStore, deviceStore, userTherapyDeviceStore);
    }

    @Override
    public Beurergl50evoPairingCardProvider get() {
        // Java evaluates the arguments left to right, so the providers are resolved in that order
        // on every call. Whether the dependencies themselves are shared depends on the providers
        // passed in.
        return newInstance((CardRefresh) this.cardRefreshProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (Context) this.contextProvider.get(), (DismissedCardsStore) this.dismissedCardsStoreProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (UserTherapyDeviceStore) this.userTherapyDeviceStoreProvider.get());
    }
}
