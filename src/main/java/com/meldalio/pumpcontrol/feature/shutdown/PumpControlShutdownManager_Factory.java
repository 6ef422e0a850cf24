package com.meldalio.pumpcontrol.feature.shutdown;

import providers.Factory;
import providers.Provider;

import coroutines.CoroutineScope;

/**
 * Builds a new PumpControlShutdownManager on every get(). No instance is cached in this class.
 */
public final class PumpControlShutdownManager_Factory implements Factory {
    private final Provider nonCancellableScopeProvider;
    private final Provider shutdownTriggerProvider;
    private final Provider syncScopeProvider;
    private final Provider trackingScopeProvider;

    /**
     * The order is trigger, non-cancellable scope, sync scope, tracking scope. All three scopes
     * are plain CoroutineScope, so swapping them still compiles but hands the manager the wrong
     * scope.
     */
    private PumpControlShutdownManager_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.shutdownTriggerProvider = provider;
        this.nonCancellableScopeProvider = provider2;
        this.syncScopeProvider = provider3;
        this.trackingScopeProvider = provider4;
    }

    public static PumpControlShutdownManager_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new PumpControlShutdownManager_Factory(provider, provider2, provider3, provider4);
    }

    public static PumpControlShutdownManager newInstance(PumpControlShutdownTrigger pumpControlShutdownTrigger, CoroutineScope coroutineScope, CoroutineScope coroutineScope2, CoroutineScope coroutineScope3) {
        return new PumpControlShutdownManager(pumpControlShutdownTrigger, coroutineScope, coroutineScope2, coroutineScope3);
    }

    @Override // providers.Factory, providers.Provider
    public PumpControlShutdownManager get() {
        return newInstance((PumpControlShutdownTrigger) this.shutdownTriggerProvider.get(), (CoroutineScope) this.nonCancellableScopeProvider.get(), (CoroutineScope) this.syncScopeProvider.get(), (CoroutineScope) this.trackingScopeProvider.get());
    }
}
