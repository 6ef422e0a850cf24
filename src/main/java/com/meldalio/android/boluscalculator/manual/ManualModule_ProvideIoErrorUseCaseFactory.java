/*
 * Supplies the ManualShareUseCase.IoError binding by calling provideIoErrorUseCase on the stored
 * ManualModule. get() and the static provideIoErrorUseCase share that path, and the result is
 * null-checked before it is returned.
 */
package com.meldalio.android.boluscalculator.manual;

import dagger.internal.Preconditions;


import dagger.internal.Factory;

public final class ManualModule_ProvideIoErrorUseCaseFactory implements Factory {
    private final ManualModule module;

    private ManualModule_ProvideIoErrorUseCaseFactory(ManualModule manualModule) {
        this.module = manualModule;
    }

    public static ManualModule_ProvideIoErrorUseCaseFactory create(ManualModule manualModule) {
        return new ManualModule_ProvideIoErrorUseCaseFactory(manualModule);
    }

    public static ManualShareUseCase.IoError provideIoErrorUseCase(ManualModule manualModule) {
        ManualShareUseCase.IoError provideIoErrorUseCase = manualModule.provideIoErrorUseCase();
        // Throws if the module method returned null, so a null never reaches dependants.
        Preconditions.checkNotNullFromProvides(provideIoErrorUseCase);
        return provideIoErrorUseCase;
    }

    @Override
    public ManualShareUseCase.IoError get() {
        return provideIoErrorUseCase(this.module);
    }
}
