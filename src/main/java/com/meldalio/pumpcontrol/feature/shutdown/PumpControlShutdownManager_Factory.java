/*
 * Builds PumpControlShutdownManager instances for Dagger from four providers: a shutdown trigger
 * and three coroutine scopes. get pulls one value from each provider and passes them positionally
 * to newInstance, which calls the manager's constructor.
 */
package com.meldalio.pumpcontrol.feature.shutdown;






public final class PumpControlShutdownManager_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider nonCancellableScopeProvider;
    private final dagger.internal.Provider shutdownTriggerProvider;
    private final dagger.internal.Provider syncScopeProvider;
    private final dagger.internal.Provider trackingScopeProvider;

    /**
     * The order is trigger, non-cancellable scope, sync scope, tracking scope. All three scopes
     * are plain kotlinx.coroutines.CoroutineScope, so swapping them still compiles but hands the manager the wrong
     * scope.
     */
    private PumpControlShutdownManager_Factory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4) {
        this.shutdownTriggerProvider = provider;
        this.nonCancellableScopeProvider = provider2;
        this.syncScopeProvider = provider3;
        this.trackingScopeProvider = provider4;
    }

    /**
     * Only forwards the providers, so callers must pass them in the order the private constructor
     * expects.
     */
    public static PumpControlShutdownManager_Factory create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4) {
        return new PumpControlShutdownManager_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Can be called directly without providers. The three scope arguments are told apart only by
     * position, and get fills them as non-cancellable, sync, then tracking.
     */
    public static PumpControlShutdownManager newInstance(PumpControlShutdownTrigger pumpControlShutdownTrigger, kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CoroutineScope coroutineScope2, kotlinx.coroutines.CoroutineScope coroutineScope3) {
        return new PumpControlShutdownManager(pumpControlShutdownTrigger, coroutineScope, coroutineScope2, coroutineScope3);
    }

    @Override // dagger.internal.Factory, dagger.internal.Provider
    public PumpControlShutdownManager get() {
        // Each call builds a new manager and queries every provider again, so whether managers
        // share the trigger and the scopes depends only on how those providers are bound.
        return newInstance((PumpControlShutdownTrigger) this.shutdownTriggerProvider.get(), (kotlinx.coroutines.CoroutineScope) this.nonCancellableScopeProvider.get(), (kotlinx.coroutines.CoroutineScope) this.syncScopeProvider.get(), (kotlinx.coroutines.CoroutineScope) this.trackingScopeProvider.get());
    }
}
