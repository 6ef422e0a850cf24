/*
 * Supplies ShouldShowAccuChekAccountMigrationUseCaseBridge to Dagger by combining a provider of
 * the user-scoped use case with a provider of its BridgeInstance wrapper. create stores both
 * providers, and get resolves the two of them on every call. It hands them, use case first, to
 * newInstance and then to the bridge constructor.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowAccuChekAccountMigrationUseCaseBridge_Factory implements Factory<ShouldShowAccuChekAccountMigrationUseCaseBridge> {
    private final Provider<ShouldShowAccuChekAccountMigrationUseCase> userScopedInstanceProvider;
    private final Provider<BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase>> bridgeInstanceProvider;

    private ShouldShowAccuChekAccountMigrationUseCaseBridge_Factory(
            Provider<ShouldShowAccuChekAccountMigrationUseCase> userScopedInstanceProvider,
            Provider<BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase>> bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    @Override
    public ShouldShowAccuChekAccountMigrationUseCaseBridge get() {
        // Both providers are resolved on each call, so the bridge receives concrete objects rather
        // than providers.
        return newInstance(userScopedInstanceProvider.get(), bridgeInstanceProvider.get());
    }

    public static ShouldShowAccuChekAccountMigrationUseCaseBridge_Factory create(
            Provider<ShouldShowAccuChekAccountMigrationUseCase> userScopedInstanceProvider,
            Provider<BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase>> bridgeInstanceProvider) {
        return new ShouldShowAccuChekAccountMigrationUseCaseBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    /**
     * Takes already resolved values, so callers that hold them can build the bridge without going
     * through providers.
     */
    public static ShouldShowAccuChekAccountMigrationUseCaseBridge newInstance(
            ShouldShowAccuChekAccountMigrationUseCase userScopedInstance,
            BridgeInstance<ShouldShowAccuChekAccountMigrationUseCase> bridgeInstance) {
        return new ShouldShowAccuChekAccountMigrationUseCaseBridge(userScopedInstance, bridgeInstance);
    }
}
