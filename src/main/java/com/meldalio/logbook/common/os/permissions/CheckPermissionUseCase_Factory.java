/*
 * Supplies CheckPermissionUseCase instances for Dagger: create stores a Context provider, and each
 * get reads a Context from it and builds a new use case through newInstance.
 */
package com.meldalio.logbook.common.os.permissions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPermissionUseCase_Factory implements Factory {
    private final Provider contextProvider;

    private CheckPermissionUseCase_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CheckPermissionUseCase_Factory create(Provider contextProvider) {
        return new CheckPermissionUseCase_Factory(contextProvider);
    }

    public static CheckPermissionUseCase newInstance(Context context) {
        return new CheckPermissionUseCase(context);
    }

    @Override
    public CheckPermissionUseCase get() {
        // A new use case is built on every call; a provider yielding something other than a
        // Context fails here with ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
