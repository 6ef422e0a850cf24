/*
 * Supplies PermissionResultBridge instances for Dagger: create stores a Context provider, and each
 * get reads a Context from it and passes it to newInstance to build a new bridge.
 */
package com.meldalio.logbook.common.os.permissions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionResultBridge_Factory implements Factory {
    private final Provider contextProvider;

    private PermissionResultBridge_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionResultBridge_Factory create(Provider contextProvider) {
        return new PermissionResultBridge_Factory(contextProvider);
    }

    public static PermissionResultBridge newInstance(Context context) {
        return new PermissionResultBridge(context);
    }

    @Override
    public PermissionResultBridge get() {
        // A fresh bridge is made per call; a non-Context value from the provider fails the cast
        // with ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
