/*
 * Supplies ChallengeCacheServiceBridge instances to Dagger by pairing a user-scoped
 * ChallengeCacheService with a BridgeInstance typed to that same service. create keeps the two
 * providers, and get resolves both and forwards them through newInstance to the constructor.
 */
package com.meldalio.logbook.feature.challenges;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChallengeCacheServiceBridge_Factory implements Factory {
    private final Provider userScopedInstanceProvider;
    private final Provider bridgeInstanceProvider;

    private ChallengeCacheServiceBridge_Factory(Provider userScopedInstanceProvider, Provider bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static ChallengeCacheServiceBridge_Factory create(Provider userScopedInstanceProvider, Provider bridgeInstanceProvider) {
        return new ChallengeCacheServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    public static ChallengeCacheServiceBridge newInstance(ChallengeCacheService userScopedInstance, BridgeInstance<ChallengeCacheService> bridgeInstance) {
        return new ChallengeCacheServiceBridge(userScopedInstance, bridgeInstance);
    }

    @Override
    public ChallengeCacheServiceBridge get() {
        // The BridgeInstance cast is raw, so its type argument is erased and not checked here. A
        // BridgeInstance for some other service type would pass this cast without error.
        return newInstance((ChallengeCacheService) this.userScopedInstanceProvider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
