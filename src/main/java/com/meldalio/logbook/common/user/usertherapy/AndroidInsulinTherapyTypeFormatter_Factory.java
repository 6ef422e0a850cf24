/*
 * Supplies AndroidInsulinTherapyTypeFormatter objects. create() wraps one ResourceProvider
 * Provider, and each get() resolves it and constructs a formatter through newInstance().
 */
package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidInsulinTherapyTypeFormatter_Factory implements Factory {
    private final Provider resourceProvider;

    private AndroidInsulinTherapyTypeFormatter_Factory(Provider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static AndroidInsulinTherapyTypeFormatter_Factory create(Provider resourceProvider) {
        return new AndroidInsulinTherapyTypeFormatter_Factory(resourceProvider);
    }

    /**
     * Callable without the factory when a ResourceProvider is already at hand.
     */
    public static AndroidInsulinTherapyTypeFormatter newInstance(ResourceProvider resourceProvider) {
        return new AndroidInsulinTherapyTypeFormatter(resourceProvider);
    }

    @Override
    public AndroidInsulinTherapyTypeFormatter get() {
        // Each call yields a new formatter; whether formatters share one ResourceProvider depends
        // on that Provider.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
