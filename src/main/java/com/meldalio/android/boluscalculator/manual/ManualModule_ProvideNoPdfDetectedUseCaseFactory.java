/*
 * Supplies ManualShareUseCase.NoPdfDetected from the held ManualModule. get() calls the static
 * provideNoPdfDetectedUseCase, which asks the module for the value and rejects a null result. No
 * provider inputs are needed, so the module is the only state.
 */
package com.meldalio.android.boluscalculator.manual;

import dagger.internal.Preconditions;


import dagger.internal.Factory;

public final class ManualModule_ProvideNoPdfDetectedUseCaseFactory implements Factory {
    private final ManualModule module;

    private ManualModule_ProvideNoPdfDetectedUseCaseFactory(ManualModule manualModule) {
        this.module = manualModule;
    }

    public static ManualModule_ProvideNoPdfDetectedUseCaseFactory create(ManualModule manualModule) {
        return new ManualModule_ProvideNoPdfDetectedUseCaseFactory(manualModule);
    }

    public static ManualShareUseCase.NoPdfDetected provideNoPdfDetectedUseCase(ManualModule manualModule) {
        ManualShareUseCase.NoPdfDetected provideNoPdfDetectedUseCase = manualModule.provideNoPdfDetectedUseCase();
        // A null from the module fails here with an exception instead of being handed on.
        Preconditions.checkNotNullFromProvides(provideNoPdfDetectedUseCase);
        return provideNoPdfDetectedUseCase;
    }

    @Override
    public ManualShareUseCase.NoPdfDetected get() {
        return provideNoPdfDetectedUseCase(this.module);
    }
}
