/*
 * Assembles ManualTimeCardProvider objects from seven Provider sources, which it holds until get
 * resolves them. create binds providers to constructor arguments purely by position, and
 * newInstance does the same construction from values already resolved. The alphabetical order of
 * the fields does not reflect that positional order.
 */
package com.meldalio.logbook.ui.component.logentrylist.card;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies ManualTimeCardProvider instances from seven Provider sources.
 */
public final class ManualTimeCardProvider_Factory implements Factory {
    private final Provider autoTimeSettingsProvider;
    private final Provider cardRefreshProvider;
    private final Provider deviceStoreProvider;
    private final Provider enabledFeatureProvider;
    private final Provider messageNavigatorProvider;
    private final Provider resourceProvider;
    private final Provider therapyConfigurationProvider;

    /**
     * Positions map as card refresh, resources, message navigator, auto-time settings, device
     * store, therapy configuration, enabled features. All parameters are raw Provider types, so a
     * swap compiles and only fails when get casts.
     */
    private ManualTimeCardProvider_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.cardRefreshProvider = provider;
        this.resourceProvider = provider2;
        this.messageNavigatorProvider = provider3;
        this.autoTimeSettingsProvider = provider4;
        this.deviceStoreProvider = provider5;
        this.therapyConfigurationProvider = provider6;
        this.enabledFeatureProvider = provider7;
    }

    @Override
    public ManualTimeCardProvider get() {
        // Each call queries every provider left to right in constructor order and builds a new
        // ManualTimeCardProvider, so whether instances are shared depends on the providers
        // themselves.
        return newInstance((CardRefresh) this.cardRefreshProvider.get(), (ResourceProvider) this.resourceProvider.get(), (MessageNavigator) this.messageNavigatorProvider.get(), (AutoTimeSettingsProvider) this.autoTimeSettingsProvider.get(), (DeviceStore) this.deviceStoreProvider.get(), (TherapyConfigurationProvider) this.therapyConfigurationProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }

    /**
     * Only stores the providers; none is asked for a value until get runs.
     */
    public static ManualTimeCardProvider_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new ManualTimeCardProvider_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Arguments pass straight through in the same order, for callers that already hold all seven
     * dependencies.
     */
    public static ManualTimeCardProvider newInstance(CardRefresh cardRefresh, ResourceProvider resourceProvider2, MessageNavigator messageNavigator, AutoTimeSettingsProvider autoTimeSettingsProvider2, DeviceStore deviceStore, TherapyConfigurationProvider therapyConfigurationProvider2, EnabledFeatureProvider enabledFeatureProvider2) {
        return new ManualTimeCardProvider(cardRefresh, resourceProvider2, messageNavigator, autoTimeSettingsProvider2, deviceStore, therapyConfigurationProvider2, enabledFeatureProvider2);
    }
}
