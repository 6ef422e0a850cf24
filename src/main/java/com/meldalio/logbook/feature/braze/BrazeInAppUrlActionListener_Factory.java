/*
 * Builds BrazeInAppUrlActionListener objects from a BrowserNavigator provider for a Dagger graph.
 * create keeps the provider, and get resolves it on every call and passes the navigator to
 * newInstance, which returns a new listener.
 */
package com.meldalio.logbook.feature.braze;

import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeInAppUrlActionListener_Factory implements Factory {
    private final Provider browserNavigatorProvider;

    private BrazeInAppUrlActionListener_Factory(Provider browserNavigatorProvider) {
        this.browserNavigatorProvider = browserNavigatorProvider;
    }

    public static BrazeInAppUrlActionListener_Factory create(Provider browserNavigatorProvider) {
        return new BrazeInAppUrlActionListener_Factory(browserNavigatorProvider);
    }

    public static BrazeInAppUrlActionListener newInstance(BrowserNavigator browserNavigator) {
        return new BrazeInAppUrlActionListener(browserNavigator);
    }

    @Override
    public BrazeInAppUrlActionListener get() {
        // The raw Provider value is cast, so a value of the wrong type throws ClassCastException.
        return newInstance((BrowserNavigator) this.browserNavigatorProvider.get());
    }
}
