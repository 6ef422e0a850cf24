package com.meldalio.logbook.feature.braze;

import com.meldalio.logbook.common.web.BrowserNavigator;

import zt.Factory;
import zt.g_2;

/**
 * Each get() builds a new listener from whatever navigator the provider returns at that moment.
 */
public final class BrazeInAppUrlActionListener_Factory implements Factory {
    private final g_2 browserNavigatorProvider;

    private BrazeInAppUrlActionListener_Factory(g_2 browserNavigatorProvider) {
        this.browserNavigatorProvider = browserNavigatorProvider;
    }

    public static BrazeInAppUrlActionListener_Factory create(g_2 browserNavigatorProvider) {
        return new BrazeInAppUrlActionListener_Factory(browserNavigatorProvider);
    }

    /**
     * Direct construction path that skips the provider.
     */
    public static BrazeInAppUrlActionListener newInstance(BrowserNavigator browserNavigator) {
        return new BrazeInAppUrlActionListener(browserNavigator);
    }

    @Override
    public BrazeInAppUrlActionListener get() {
        return newInstance((BrowserNavigator) this.browserNavigatorProvider.get());
    }
}
