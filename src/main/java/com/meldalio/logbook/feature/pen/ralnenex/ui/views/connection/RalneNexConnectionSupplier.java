/*
 * Packages a provider, a navigator and a callback together with an int selector, so a
 * content-building call can be passed around as a Producer and run later by whoever calls invoke.
 * The object keeps no result; each invoke calls the chosen factory again.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection;

import com.meldalio.architecture.navigation.Navigator;

import callbacks.Producer;

/** Deferred call into {@link RalneNexUiResourceProvider}; {@code kind} selects which factory runs. */
public final class RalneNexConnectionSupplier implements Producer {
    public final int kind;
    public final RalneNexUiResourceProvider provider;
    public final Navigator navigator;
    public final Producer callback;

    public RalneNexConnectionSupplier(RalneNexUiResourceProvider provider, Navigator navigator, Producer callback,
            int kind) {
        this.kind = kind;
        this.provider = provider;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return RalneNexUiResourceProvider.createPrimaryContent(provider, navigator, callback);
            // Only kind 0 picks the primary factory; 1, -1 or any other value lands here.
            default:
                return RalneNexUiResourceProvider.createSecondaryContent(provider, navigator, callback);
        }
    }
}
