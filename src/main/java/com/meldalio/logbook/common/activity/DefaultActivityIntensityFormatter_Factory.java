/*
 * Supplies DefaultActivityIntensityFormatter objects to Dagger by resolving one ResourceProvider
 * and passing it to the formatter constructor; each get call builds a new formatter.
 */
package com.meldalio.logbook.common.activity;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultActivityIntensityFormatter_Factory implements Factory {

    private final Provider resourceProvider;

    private DefaultActivityIntensityFormatter_Factory(
            Provider resourceProvider
    ) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public DefaultActivityIntensityFormatter get() {
        // The ResourceProvider is looked up on each call rather than in create, so the factory can
        // be made before its dependency is ready.
        return newInstance((ResourceProvider) resourceProvider.get());
    }

    public static DefaultActivityIntensityFormatter_Factory create(
            Provider resourceProvider
    ) {
        return new DefaultActivityIntensityFormatter_Factory(resourceProvider);
    }

    public static DefaultActivityIntensityFormatter newInstance(
            ResourceProvider resourceProvider
    ) {
        return new DefaultActivityIntensityFormatter(resourceProvider);
    }
}
