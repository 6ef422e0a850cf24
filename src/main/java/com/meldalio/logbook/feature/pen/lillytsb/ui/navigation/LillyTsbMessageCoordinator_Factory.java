/*
 * Holds one provider of a ResourceProvider and builds a new LillyTsbMessageCoordinator from it on
 * every get. create makes a fresh factory each time rather than sharing one.
 */
package com.meldalio.logbook.feature.pen.lillytsb.ui.navigation;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LillyTsbMessageCoordinator_Factory implements Factory {

    private final Provider resourceProvider;

    private LillyTsbMessageCoordinator_Factory(Provider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public LillyTsbMessageCoordinator get() {
        // Throws ClassCastException if the held Provider yields something other than a
        // ResourceProvider.
        return newInstance((ResourceProvider) resourceProvider.get());
    }

    public static LillyTsbMessageCoordinator_Factory create(Provider resourceProvider) {
        return new LillyTsbMessageCoordinator_Factory(resourceProvider);
    }

    /**
     * Takes an already resolved ResourceProvider, skipping the held Provider and its cast.
     */
    public static LillyTsbMessageCoordinator newInstance(ResourceProvider resourceProvider) {
        return new LillyTsbMessageCoordinator(resourceProvider);
    }
}
