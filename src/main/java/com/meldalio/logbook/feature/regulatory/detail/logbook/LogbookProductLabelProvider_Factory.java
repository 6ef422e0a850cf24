/*
 * Produces LogbookProductLabelProvider instances from an enabled-feature source and a resource
 * source, both reached through Dagger providers. create captures the two providers, get asks each
 * for a value on every call in parameter order, and newInstance builds the label provider from the
 * results.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookProductLabelProvider_Factory implements Factory {
    private final Provider enabledFeatureProvider;
    private final Provider resourceProvider;

    /**
     * The two raw Provider parameters share a type, so passing them swapped compiles and fails
     * only at the casts in get.
     */
    private LogbookProductLabelProvider_Factory(Provider enabledFeatureProvider, Provider resourceProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public LogbookProductLabelProvider get() {
        return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(),
                (ResourceProvider) resourceProvider.get());
    }

    public static LogbookProductLabelProvider_Factory create(Provider enabledFeatureProvider, Provider resourceProvider) {
        return new LogbookProductLabelProvider_Factory(enabledFeatureProvider, resourceProvider);
    }

    public static LogbookProductLabelProvider newInstance(EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider) {
        return new LogbookProductLabelProvider(enabledFeatureProvider, resourceProvider);
    }
}
