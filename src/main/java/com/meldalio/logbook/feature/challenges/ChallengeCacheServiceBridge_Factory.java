package com.meldalio.logbook.feature.challenges;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a ChallengeCacheServiceBridge. A new bridge is constructed on every get call.
 */
public final class ChallengeCacheServiceBridge_Factory implements d_2 {
    private final g_2 userScopedInstanceProvider;
    private final g_2 bridgeInstanceProvider;

    private ChallengeCacheServiceBridge_Factory(g_2 userScopedInstanceProvider, g_2 bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static ChallengeCacheServiceBridge_Factory create(g_2 userScopedInstanceProvider, g_2 bridgeInstanceProvider) {
        return new ChallengeCacheServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    public static ChallengeCacheServiceBridge newInstance(ChallengeCacheService userScopedInstance, BridgeInstance<ChallengeCacheService> bridgeInstance) {
        return new ChallengeCacheServiceBridge(userScopedInstance, bridgeInstance);
    }

    @Override
    public ChallengeCacheServiceBridge get() {
        // The bridge instance is cast to the raw BridgeInstance type, so its ChallengeCacheService
        // type argument is unchecked here. A wrong element type fails later, on use.
        return newInstance((ChallengeCacheService) this.userScopedInstanceProvider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
