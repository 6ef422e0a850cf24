package com.meldalio.logbook.feature.regulatory.detail.logbook;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() creates a new LogbookProductLabelProvider, resolving the feature provider before the
 * resource provider.
 */
public final class LogbookProductLabelProvider_Factory implements d_2 {
    private final g_2 enabledFeatureProvider;
    private final g_2 resourceProvider;

    private LogbookProductLabelProvider_Factory(g_2 enabledFeatureProvider, g_2 resourceProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public LogbookProductLabelProvider get() {
        // A provider that returns a different type throws ClassCastException here, on first use
        // rather than when the factory is created.
        return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(),
                (ResourceProvider) resourceProvider.get());
    }

    public static LogbookProductLabelProvider_Factory create(g_2 enabledFeatureProvider, g_2 resourceProvider) {
        return new LogbookProductLabelProvider_Factory(enabledFeatureProvider, resourceProvider);
    }

    public static LogbookProductLabelProvider newInstance(EnabledFeatureProvider enabledFeatureProvider, ResourceProvider resourceProvider) {
        return new LogbookProductLabelProvider(enabledFeatureProvider, resourceProvider);
    }
}
