package com.meldalio.android.database;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

public final class DataServiceBridge_Factory implements d_2 {
    private final g_2 bridgeInstanceProvider;
    private final g_2 userScopedInstanceProvider;

    /**
     * Both providers have the type g_2, so swapping them still compiles. The mistake only shows up
     * as a ClassCastException when get() casts their values.
     */
    private DataServiceBridge_Factory(g_2 userScopedInstanceProvider, g_2 bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static DataServiceBridge_Factory create(g_2 userScopedInstanceProvider, g_2 bridgeInstanceProvider) {
        return new DataServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    public static DataServiceBridge newInstance(DataService dataService, BridgeInstance<DataService> bridgeInstance) {
        return new DataServiceBridge(dataService, bridgeInstance);
    }

    @Override
    public DataServiceBridge get() {
        // Both providers are read on every call, and each call builds a new bridge.
        return newInstance((DataService) this.userScopedInstanceProvider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
