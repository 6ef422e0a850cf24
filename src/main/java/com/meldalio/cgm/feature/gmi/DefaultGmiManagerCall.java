/*
 * Zero-argument callback bound to a DefaultGmiManager: invoke calls one of two static
 * DefaultGmiManager methods, chosen by selector, and returns that method's result.
 */
package com.meldalio.cgm.feature.gmi;

import kotlin.jvm.functions.Function0;

public final class DefaultGmiManagerCall implements Function0 {
    public final int selector;

    public final DefaultGmiManager manager;

    public DefaultGmiManagerCall(DefaultGmiManager manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        DefaultGmiManager manager = this.manager;
        // Selector 0 finds the card provider; any other value, not only 1, launches the detail
        // screen.
        switch (selector) {
            case 0 :
                return DefaultGmiManager.findGmiCardProvider(manager);
            default :
                return DefaultGmiManager.launchDetailScreen(manager);
        }
    }
}
