/*
 * Supplies ManualShareUseCase.Show by passing a BolusCalculatorManualShare into
 * ManualModule.provideShowUseCase. get() first resolves the share from its provider and then calls
 * the static helper, which invokes the module and null-checks the result. Callers who already hold
 * both values can use the static helper directly.
 */
package com.meldalio.android.boluscalculator.manual;

import dagger.internal.Preconditions;


import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManualModule_ProvideShowUseCaseFactory implements Factory {
    /**
     * Raw provider for the BolusCalculatorManualShare argument; it is queried on each get().
     */
    private final Provider manualShareProvider;
    private final ManualModule module;

    private ManualModule_ProvideShowUseCaseFactory(ManualModule manualModule, Provider manualShareProvider) {
        this.module = manualModule;
        this.manualShareProvider = manualShareProvider;
    }

    public static ManualModule_ProvideShowUseCaseFactory create(ManualModule manualModule, Provider manualShareProvider) {
        return new ManualModule_ProvideShowUseCaseFactory(manualModule, manualShareProvider);
    }

    public static ManualShareUseCase.Show provideShowUseCase(ManualModule manualModule, BolusCalculatorManualShare bolusCalculatorManualShare) {
        ManualShareUseCase.Show provideShowUseCase = manualModule.provideShowUseCase(bolusCalculatorManualShare);
        // Throws if provideShowUseCase returned null.
        Preconditions.checkNotNullFromProvides(provideShowUseCase);
        return provideShowUseCase;
    }

    @Override
    public ManualShareUseCase.Show get() {
        return provideShowUseCase(this.module, (BolusCalculatorManualShare) this.manualShareProvider.get());
    }
}
