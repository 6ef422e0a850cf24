package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class DefaultPenNotificationFactory_Factory implements d_2 {
    private final g_2 resourceProvider;

    private DefaultPenNotificationFactory_Factory(g_2 resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static DefaultPenNotificationFactory_Factory create(g_2 resourceProvider) {
        return new DefaultPenNotificationFactory_Factory(resourceProvider);
    }

    public static DefaultPenNotificationFactory newInstance(ResourceProvider resourceProvider) {
        return new DefaultPenNotificationFactory(resourceProvider);
    }

    /**
     * Each call asks the provider again and builds a new factory. The cast throws
     * ClassCastException if the provider yields something other than a ResourceProvider.
     */
    @Override
    public DefaultPenNotificationFactory get() {
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
