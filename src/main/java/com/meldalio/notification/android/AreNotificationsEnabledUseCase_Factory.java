package com.meldalio.notification.android;

import android.content.Context;

import inject.Factory;
import inject.Provider2;

public final class AreNotificationsEnabledUseCase_Factory implements Factory {
    private final Provider2 contextProvider;

    private AreNotificationsEnabledUseCase_Factory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AreNotificationsEnabledUseCase get() {
        // Every get() reads the provider again and builds a new use case, so nothing is cached
        // between calls.
        return newInstance((Context) this.contextProvider.get());
    }

    public static AreNotificationsEnabledUseCase_Factory create(Provider2 contextProvider) {
        return new AreNotificationsEnabledUseCase_Factory(contextProvider);
    }

    public static AreNotificationsEnabledUseCase newInstance(Context context) {
        return new AreNotificationsEnabledUseCase(context);
    }
}
