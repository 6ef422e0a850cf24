/*
 * Creates BrazeFirebaseRemoteMessageHandler objects for dependency injection. create wraps a
 * Context provider, and each get resolves that provider and hands the Context to newInstance,
 * which constructs a new handler every time. newInstance also serves callers that already hold a
 * Context.
 */
package com.meldalio.logbook.feature.braze;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeFirebaseRemoteMessageHandler_Factory implements Factory {
    private final Provider contextProvider;

    private BrazeFirebaseRemoteMessageHandler_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BrazeFirebaseRemoteMessageHandler_Factory create(Provider contextProvider) {
        return new BrazeFirebaseRemoteMessageHandler_Factory(contextProvider);
    }

    public static BrazeFirebaseRemoteMessageHandler newInstance(Context context) {
        return new BrazeFirebaseRemoteMessageHandler(context);
    }

    @Override
    public BrazeFirebaseRemoteMessageHandler get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
