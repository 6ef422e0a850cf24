package com.meldalio.logbook.common.sync;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import inject.Factory;
import inject.Provider2;

/**
 * Builds a new SyncCoordinatorBridge on every get call. Both providers are asked again each time,
 * so nothing is cached here.
 */
public final class SyncCoordinatorBridge_Factory implements Factory {
    private final Provider2 userScopedInstanceProvider;
    private final Provider2 bridgeInstanceProvider;

    private SyncCoordinatorBridge_Factory(Provider2 userScopedInstanceProvider, Provider2 bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static SyncCoordinatorBridge_Factory create(Provider2 userScopedInstanceProvider, Provider2 bridgeInstanceProvider) {
        return new SyncCoordinatorBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    public static SyncCoordinatorBridge newInstance(SyncCoordinator syncCoordinator, BridgeInstance<SyncCoordinator> bridgeInstance) {
        return new SyncCoordinatorBridge(syncCoordinator, bridgeInstance);
    }

    @Override
    public SyncCoordinatorBridge get() {
        // Providers are raw, so these casts are not checked when compiling. A provider returning
        // another type fails here with ClassCastException.
        return newInstance((SyncCoordinator) this.userScopedInstanceProvider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
