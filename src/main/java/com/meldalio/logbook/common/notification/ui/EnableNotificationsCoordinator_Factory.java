package com.meldalio.logbook.common.notification.ui;

import Kd.a_2;

import com.meldalio.resources.tools.ResourceProvider;

import zd.d_2;

/**
 * Supplies a fresh EnableNotificationsCoordinator on every get(), pairing an
 * EnableNotificationsStore with a ResourceProvider.
 */
public final class EnableNotificationsCoordinator_Factory implements d_2<EnableNotificationsCoordinator> {
    private final a_2<EnableNotificationsStore> enableNotificationsStoreProvider;
    private final a_2<ResourceProvider> resourceProvider;

    public EnableNotificationsCoordinator_Factory(a_2<EnableNotificationsStore> enableNotificationsStoreProvider, a_2<ResourceProvider> resourceProvider) {
        this.enableNotificationsStoreProvider = enableNotificationsStoreProvider;
        this.resourceProvider = resourceProvider;
    }

    public static EnableNotificationsCoordinator_Factory create(a_2<EnableNotificationsStore> enableNotificationsStoreProvider, a_2<ResourceProvider> resourceProvider) {
        return new EnableNotificationsCoordinator_Factory(enableNotificationsStoreProvider, resourceProvider);
    }

    public static EnableNotificationsCoordinator newInstance(EnableNotificationsStore enableNotificationsStore, ResourceProvider resourceProvider) {
        return new EnableNotificationsCoordinator(enableNotificationsStore, resourceProvider);
    }

    @Override
    public EnableNotificationsCoordinator get() {
        // The store is requested before the resource provider. If either source throws, no
        // coordinator is constructed.
        return newInstance(this.enableNotificationsStoreProvider.get(), this.resourceProvider.get());
    }
}
