/*
 * Creates the time-change observer from an Android Context and a coroutine scope. Both are
 * resolved only when get is called and are passed on to the constructor through newInstance.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class TimeChangedObserver_Factory implements Factory<TimeChangedObserver> {
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineScope> scopeProvider;

    public TimeChangedObserver_Factory(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public TimeChangedObserver get() {
        // Each call yields a separate observer, even when the providers return the same Context
        // and scope.
        return newInstance(this.contextProvider.get(), this.scopeProvider.get());
    }

    public static TimeChangedObserver_Factory create(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
        return new TimeChangedObserver_Factory(contextProvider, scopeProvider);
    }

    public static TimeChangedObserver newInstance(Context context, CoroutineScope scope) {
        return new TimeChangedObserver(context, scope);
    }
}
