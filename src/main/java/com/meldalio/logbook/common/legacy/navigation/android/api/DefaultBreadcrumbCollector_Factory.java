/*
 * Builds DefaultBreadcrumbCollector objects for the dependency graph, passing each one a
 * BreadcrumbTracker taken from a provider at the moment it is requested.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBreadcrumbCollector_Factory implements Factory<DefaultBreadcrumbCollector> {
    /**
     * This provider is read on every get call rather than once at construction, so each new
     * collector receives whatever tracker the provider returns at that time.
     */
    private final Provider<BreadcrumbTracker> breadcrumbTrackerProvider;

    private DefaultBreadcrumbCollector_Factory(Provider<BreadcrumbTracker> breadcrumbTrackerProvider) {
        this.breadcrumbTrackerProvider = breadcrumbTrackerProvider;
    }

    public static DefaultBreadcrumbCollector_Factory create(Provider<BreadcrumbTracker> breadcrumbTrackerProvider) {
        return new DefaultBreadcrumbCollector_Factory(breadcrumbTrackerProvider);
    }

    public static DefaultBreadcrumbCollector newInstance(BreadcrumbTracker breadcrumbTracker) {
        return new DefaultBreadcrumbCollector(breadcrumbTracker);
    }

    @Override
    public DefaultBreadcrumbCollector get() {
        return newInstance(this.breadcrumbTrackerProvider.get());
    }
}
