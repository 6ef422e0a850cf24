/*
 * Fills the five injected fields of a FlowActivity (flow cache, flow factory, router, view factory
 * and flow id mapper) by assigning them directly. injectMembers pulls one value from each provider
 * and hands it to the matching static setter, and each static setter can also be called alone to
 * set a single field. Nothing here checks for null, so a provider that returns null leaves that
 * field null.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui;

import com.meldalio.logbook.common.legacy.navigation.android.AndroidRouter;
import com.meldalio.logbook.common.legacy.navigation.android.FlowIdMapper;
import com.meldalio.logbook.common.legacy.navigation.android.FlowViewFactory;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FlowActivity_MembersInjector implements MembersInjector<FlowActivity> {
    private final Provider<FlowCache> flowCacheProvider;
    private final Provider<FlowFactory> flowFactoryProvider;
    private final Provider<FlowIdMapper> flowIdMapperProvider;
    private final Provider<AndroidRouter> routerProvider;
    private final Provider<FlowViewFactory> viewFactoryProvider;

    /**
     * Providers are taken in the order cache, factory, router, view factory, id mapper, which
     * differs from the field declaration order; create uses the same order.
     */
    private FlowActivity_MembersInjector(Provider<FlowCache> flowCacheProvider, Provider<FlowFactory> flowFactoryProvider, Provider<AndroidRouter> routerProvider, Provider<FlowViewFactory> viewFactoryProvider, Provider<FlowIdMapper> flowIdMapperProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.flowFactoryProvider = flowFactoryProvider;
        this.routerProvider = routerProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.flowIdMapperProvider = flowIdMapperProvider;
    }

    public static MembersInjector<FlowActivity> create(Provider<FlowCache> flowCacheProvider, Provider<FlowFactory> flowFactoryProvider, Provider<AndroidRouter> routerProvider, Provider<FlowViewFactory> viewFactoryProvider, Provider<FlowIdMapper> flowIdMapperProvider) {
        return new FlowActivity_MembersInjector(flowCacheProvider, flowFactoryProvider, routerProvider, viewFactoryProvider, flowIdMapperProvider);
    }

    /**
     * Assigns the field directly, which requires it to be accessible from this package; calling it
     * again replaces the earlier value.
     */
    public static void injectFlowCache(FlowActivity flowActivity, FlowCache flowCache) {
        flowActivity.flowCache = flowCache;
    }

    public static void injectFlowFactory(FlowActivity flowActivity, FlowFactory flowFactory) {
        flowActivity.flowFactory = flowFactory;
    }

    public static void injectRouter(FlowActivity flowActivity, AndroidRouter androidRouter) {
        flowActivity.router = androidRouter;
    }

    public static void injectViewFactory(FlowActivity flowActivity, FlowViewFactory flowViewFactory) {
        flowActivity.viewFactory = flowViewFactory;
    }

    public static void injectFlowIdMapper(FlowActivity flowActivity, FlowIdMapper flowIdMapper) {
        flowActivity.flowIdMapper = flowIdMapper;
    }

    @Override
    public void injectMembers(FlowActivity flowActivity) {
        // Fields are set in a fixed order, so if a provider throws, the fields before it are
        // already assigned and the rest keep their previous values.
        injectFlowCache(flowActivity, this.flowCacheProvider.get());
        injectFlowFactory(flowActivity, this.flowFactoryProvider.get());
        injectRouter(flowActivity, this.routerProvider.get());
        injectViewFactory(flowActivity, this.viewFactoryProvider.get());
        injectFlowIdMapper(flowActivity, this.flowIdMapperProvider.get());
    }
}
