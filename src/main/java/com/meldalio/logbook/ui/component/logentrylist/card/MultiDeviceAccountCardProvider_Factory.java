/*
 * Assembles MultiDeviceAccountCardProvider objects from five Provider sources, which it holds
 * until get resolves them. create ties each provider to a constructor argument by position, while
 * newInstance builds from values already resolved.
 */
package com.meldalio.logbook.ui.component.logentrylist.card;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies MultiDeviceAccountCardProvider instances from five Provider sources.
 */
public final class MultiDeviceAccountCardProvider_Factory implements Factory {
    private final Provider cardRefreshProvider;
    private final Provider enabledFeatureProvider;
    private final Provider messageNavigatorProvider;
    private final Provider pediatricMitigationStoreProvider;
    private final Provider resourceProvider;

    /**
     * Positions map as card refresh, resources, message navigator, pediatric mitigation store,
     * enabled features. The first three follow the same order as ManualTimeCardProvider_Factory,
     * but the raw Provider types let a swap compile and fail only when get casts.
     */
    private MultiDeviceAccountCardProvider_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.cardRefreshProvider = provider;
        this.resourceProvider = provider2;
        this.messageNavigatorProvider = provider3;
        this.pediatricMitigationStoreProvider = provider4;
        this.enabledFeatureProvider = provider5;
    }

    @Override
    public MultiDeviceAccountCardProvider get() {
        // Providers are queried left to right on every call, and a new card provider is built each
        // time. A provider that returns the wrong type throws ClassCastException here.
        return newInstance((CardRefresh) this.cardRefreshProvider.get(), (ResourceProvider) this.resourceProvider.get(), (MessageNavigator) this.messageNavigatorProvider.get(), (PediatricMitigationStore) this.pediatricMitigationStoreProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }

    /**
     * No provider is read during creation.
     */
    public static MultiDeviceAccountCardProvider_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new MultiDeviceAccountCardProvider_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static MultiDeviceAccountCardProvider newInstance(CardRefresh cardRefresh, ResourceProvider resourceProvider2, MessageNavigator messageNavigator, PediatricMitigationStore pediatricMitigationStore, EnabledFeatureProvider enabledFeatureProvider2) {
        return new MultiDeviceAccountCardProvider(cardRefresh, resourceProvider2, messageNavigator, pediatricMitigationStore, enabledFeatureProvider2);
    }
}
