package com.meldalio.logbook.feature.braze;

import android.content.Context;

import zt.Factory;
import zt.g_2;

/**
 * Each get() asks the provider for a context again and returns a new handler.
 */
public final class BrazeFirebaseRemoteMessageHandler_Factory implements Factory {
    private final g_2 contextProvider;

    private BrazeFirebaseRemoteMessageHandler_Factory(g_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BrazeFirebaseRemoteMessageHandler_Factory create(g_2 contextProvider) {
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
