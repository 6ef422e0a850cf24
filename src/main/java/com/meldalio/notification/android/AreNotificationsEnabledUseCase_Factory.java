/*
 * Builds AreNotificationsEnabledUseCase instances for Dagger: create wraps a Context provider, and
 * each get call takes a Context from it and hands it to newInstance, so every call yields a new
 * use case.
 */
package com.meldalio.notification.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AreNotificationsEnabledUseCase_Factory implements Factory {
    private final Provider contextProvider;

    private AreNotificationsEnabledUseCase_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AreNotificationsEnabledUseCase get() {
        // The provider is raw, so its result is cast to Context here and any other type throws
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }

    public static AreNotificationsEnabledUseCase_Factory create(Provider contextProvider) {
        return new AreNotificationsEnabledUseCase_Factory(contextProvider);
    }

    public static AreNotificationsEnabledUseCase newInstance(Context context) {
        return new AreNotificationsEnabledUseCase(context);
    }
}
