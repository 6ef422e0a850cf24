/*
 * Supplies HypoNormalizerUseCaseBridge objects to Dagger, each built from a HypoNormalizerUseCase
 * and a BridgeInstance typed for that use case. get resolves both Providers and passes them to the
 * bridge constructor, building a new bridge per call.
 */
package com.meldalio.logbook.common.agpcolors.onboarding;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HypoNormalizerUseCaseBridge_Factory implements Factory {

    private final Provider userScopedInstanceProvider;
    private final Provider bridgeInstanceProvider;

    private HypoNormalizerUseCaseBridge_Factory(
            Provider userScopedInstanceProvider,
            Provider bridgeInstanceProvider
    ) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    @Override
    public HypoNormalizerUseCaseBridge get() {
        // Generic type arguments are erased at run time, so this cast checks only that the value
        // is a BridgeInstance, not what it holds.
        return newInstance((HypoNormalizerUseCase) userScopedInstanceProvider.get(), (BridgeInstance) bridgeInstanceProvider.get());
    }

    public static HypoNormalizerUseCaseBridge_Factory create(
            Provider userScopedInstanceProvider,
            Provider bridgeInstanceProvider
    ) {
        return new HypoNormalizerUseCaseBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    public static HypoNormalizerUseCaseBridge newInstance(
            HypoNormalizerUseCase userScopedInstance,
            BridgeInstance<HypoNormalizerUseCase> bridgeInstance
    ) {
        return new HypoNormalizerUseCaseBridge(userScopedInstance, bridgeInstance);
    }
}
