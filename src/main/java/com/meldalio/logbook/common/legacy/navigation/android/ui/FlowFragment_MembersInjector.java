/*
 * Injects a FlowCache into a FlowFragment by writing its flowCache field directly with whatever
 * the provider returns.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FlowFragment_MembersInjector implements MembersInjector<FlowFragment> {
    private final Provider<FlowCache> flowCacheProvider;

    private FlowFragment_MembersInjector(Provider<FlowCache> flowCacheProvider) {
        this.flowCacheProvider = flowCacheProvider;
    }

    public static MembersInjector<FlowFragment> create(Provider<FlowCache> flowCacheProvider) {
        return new FlowFragment_MembersInjector(flowCacheProvider);
    }

    public static void injectFlowCache(FlowFragment flowFragment, FlowCache flowCache) {
        flowFragment.flowCache = flowCache;
    }

    @Override
    public void injectMembers(FlowFragment flowFragment) {
        // The provider is queried on each injection, so re-injecting a fragment can replace its
        // cache with a different object if the provider makes new ones.
        injectFlowCache(flowFragment, this.flowCacheProvider.get());
    }
}
