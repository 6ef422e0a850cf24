/*
 * Builds DataServiceBridge objects from two raw providers. get() takes a DataService from the
 * user-scoped provider and a BridgeInstance from the bridge provider, then hands both to
 * newInstance, which calls the constructor. Each get() builds a new bridge, while the providers
 * decide whether their own values are shared.
 */
package com.meldalio.android.database;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataServiceBridge_Factory implements Factory {
    private final Provider bridgeInstanceProvider;
    private final Provider userScopedInstanceProvider;

    /**
     * Both providers have the type Provider, so swapping them still compiles. The mistake only shows up
     * as a ClassCastException when get() casts their values.
     */
    private DataServiceBridge_Factory(Provider userScopedInstanceProvider, Provider bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static DataServiceBridge_Factory create(Provider userScopedInstanceProvider, Provider bridgeInstanceProvider) {
        return new DataServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    /**
     * Usable without a factory when both arguments are already resolved; the data service comes
     * first, then the bridge instance.
     */
    public static DataServiceBridge newInstance(DataService dataService, BridgeInstance<DataService> bridgeInstance) {
        return new DataServiceBridge(dataService, bridgeInstance);
    }

    @Override
    public DataServiceBridge get() {
        return newInstance((DataService) this.userScopedInstanceProvider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
