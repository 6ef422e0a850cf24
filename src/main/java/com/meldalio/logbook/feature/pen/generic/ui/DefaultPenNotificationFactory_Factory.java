/*
 * Builds DefaultPenNotificationFactory instances for Dagger from a provider of ResourceProvider.
 * The dependency is resolved again on every get() call and then handed to the constructor.
 */
package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPenNotificationFactory_Factory implements Factory {
    private final Provider resourceProvider;

    private DefaultPenNotificationFactory_Factory(Provider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static DefaultPenNotificationFactory_Factory create(Provider resourceProvider) {
        return new DefaultPenNotificationFactory_Factory(resourceProvider);
    }

    /**
     * Builds the object directly without any provider lookup, for callers that already hold a
     * ResourceProvider.
     */
    public static DefaultPenNotificationFactory newInstance(ResourceProvider resourceProvider) {
        return new DefaultPenNotificationFactory(resourceProvider);
    }

    @Override
    public DefaultPenNotificationFactory get() {
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
