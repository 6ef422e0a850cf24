package com.meldalio.logbook.feature.pen.lillytsb.ui.navigation;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() fetches the resource provider again and returns a new LillyTsbMessageCoordinator.
 */
public final class LillyTsbMessageCoordinator_Factory implements d_2 {

    private final g_2 resourceProvider;

    private LillyTsbMessageCoordinator_Factory(g_2 resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public LillyTsbMessageCoordinator get() {
        // Throws ClassCastException if the held g_2 yields something other than a
        // ResourceProvider.
        return newInstance((ResourceProvider) resourceProvider.get());
    }

    public static LillyTsbMessageCoordinator_Factory create(g_2 resourceProvider) {
        return new LillyTsbMessageCoordinator_Factory(resourceProvider);
    }

    public static LillyTsbMessageCoordinator newInstance(ResourceProvider resourceProvider) {
        return new LillyTsbMessageCoordinator(resourceProvider);
    }
}
