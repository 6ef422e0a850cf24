/*
 * Supplies EnableNotificationsCoordinator objects. get obtains an EnableNotificationsStore and a
 * ResourceProvider from the providers held since construction and passes them to newInstance,
 * which calls the coordinator constructor with them in that order. create is a static shorthand
 * for the constructor, and newInstance alone serves callers that already hold both dependencies.
 */
package com.meldalio.logbook.common.notification.ui;

import dagger.internal.Provider;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class EnableNotificationsCoordinator_Factory implements Factory<EnableNotificationsCoordinator> {
    private final Provider<EnableNotificationsStore> enableNotificationsStoreProvider;
    private final Provider<ResourceProvider> resourceProvider;

    public EnableNotificationsCoordinator_Factory(Provider<EnableNotificationsStore> enableNotificationsStoreProvider, Provider<ResourceProvider> resourceProvider) {
        this.enableNotificationsStoreProvider = enableNotificationsStoreProvider;
        this.resourceProvider = resourceProvider;
    }

    public static EnableNotificationsCoordinator_Factory create(Provider<EnableNotificationsStore> enableNotificationsStoreProvider, Provider<ResourceProvider> resourceProvider) {
        return new EnableNotificationsCoordinator_Factory(enableNotificationsStoreProvider, resourceProvider);
    }

    public static EnableNotificationsCoordinator newInstance(EnableNotificationsStore enableNotificationsStore, ResourceProvider resourceProvider) {
        return new EnableNotificationsCoordinator(enableNotificationsStore, resourceProvider);
    }

    @Override
    public EnableNotificationsCoordinator get() {
        // The providers are queried here rather than in the constructor, so the store and
        // resources are fetched only when a coordinator is requested, once per call.
        return newInstance(this.enableNotificationsStoreProvider.get(), this.resourceProvider.get());
    }
}
