/*
 * Supplies AccuChekOrderStore-free, dependency-free AppActivationObserver objects: create returns
 * one shared factory, and each get builds a new observer.
 */
package com.meldalio.logbook.common.applifecycleobserver;

import dagger.internal.Factory;

public final class AppActivationObserver_Factory implements Factory<AppActivationObserver> {

    /**
     * The JVM initializes this holder on first access from create, so the single factory is built
     * lazily and only once.
     */
    private static final class InstanceHolder {
        private static final AppActivationObserver_Factory INSTANCE = new AppActivationObserver_Factory();
    }

    public static AppActivationObserver_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppActivationObserver newInstance() {
        return new AppActivationObserver();
    }

    @Override // javax.inject.Provider
    public AppActivationObserver get() {
        return newInstance();
    }
}
