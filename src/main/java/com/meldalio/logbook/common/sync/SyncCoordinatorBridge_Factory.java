/*
 * Builds SyncCoordinatorBridge objects for Dagger. create() only stores two providers. Each get()
 * pulls a SyncCoordinator from the user-scoped provider and a BridgeInstance<SyncCoordinator> from
 * the bridge provider, then passes both to newInstance(). Callers that already hold both values
 * can call newInstance() directly and skip the providers.
 */
package com.meldalio.logbook.common.sync;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncCoordinatorBridge_Factory implements Factory {
    private final Provider userScopedInstanceProvider;
    private final Provider bridgeInstanceProvider;

    private SyncCoordinatorBridge_Factory(Provider userScopedInstanceProvider, Provider bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static SyncCoordinatorBridge_Factory create(Provider userScopedInstanceProvider, Provider bridgeInstanceProvider) {
        return new SyncCoordinatorBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    public static SyncCoordinatorBridge newInstance(SyncCoordinator syncCoordinator, BridgeInstance<SyncCoordinator> bridgeInstance) {
        return new SyncCoordinatorBridge(syncCoordinator, bridgeInstance);
    }

    @Override
    public SyncCoordinatorBridge get() {
        // The providers are raw, so these casts check types only at run time; a provider that
        // returns another type raises ClassCastException on this call rather than at create().
        return newInstance((SyncCoordinator) this.userScopedInstanceProvider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
