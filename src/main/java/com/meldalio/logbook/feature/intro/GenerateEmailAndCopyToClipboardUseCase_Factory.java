/*
 * Dagger factory that builds a GenerateEmailAndCopyToClipboardUseCase from a Context. create only
 * stores the Context provider. get asks that provider for a Context on every call and passes it to
 * newInstance, so each get returns a new use case.
 */
package com.meldalio.logbook.feature.intro;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateEmailAndCopyToClipboardUseCase_Factory implements Factory<GenerateEmailAndCopyToClipboardUseCase> {
    private final Provider<Context> contextProvider;

    private GenerateEmailAndCopyToClipboardUseCase_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static GenerateEmailAndCopyToClipboardUseCase_Factory create(Provider<Context> provider) {
        return new GenerateEmailAndCopyToClipboardUseCase_Factory(provider);
    }

    public static GenerateEmailAndCopyToClipboardUseCase newInstance(Context context) {
        return new GenerateEmailAndCopyToClipboardUseCase(context);
    }

    @Override
    public GenerateEmailAndCopyToClipboardUseCase get() {
        return newInstance(this.contextProvider.get());
    }
}
