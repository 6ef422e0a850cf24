/*
 * Builds DefaultFlowViewFactory objects on demand. get() pulls a FlowCache from the stored
 * provider and hands it to newInstance, which calls the constructor, so every get() returns a new
 * factory object.
 */
package com.meldalio.logbook.flows;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

public final class DefaultFlowViewFactory_Factory implements Factory {
    /**
     * This is a raw Provider, so the only check that it yields a FlowCache is the cast in get().
     */
    private final Provider flowCacheProvider;

    @Override
    public DefaultFlowViewFactory get() {
        return newInstance((FlowCache) flowCacheProvider.get());
    }

    public DefaultFlowViewFactory_Factory(Provider flowCacheProvider) {
        this.flowCacheProvider = flowCacheProvider;
    }

    public static DefaultFlowViewFactory_Factory create(Provider flowCacheProvider) {
        return new DefaultFlowViewFactory_Factory(flowCacheProvider);
    }

    public static DefaultFlowViewFactory newInstance(FlowCache flowCache) {
        return new DefaultFlowViewFactory(flowCache);
    }
}
