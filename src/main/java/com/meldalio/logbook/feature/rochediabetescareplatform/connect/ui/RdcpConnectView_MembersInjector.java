package com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import yt.b_2;

import zt.g_2;

public final class RdcpConnectView_MembersInjector implements b_2 {
    private final g_2 flowCacheProvider;
    private final g_2 retainedViewModelProvider;

    private RdcpConnectView_MembersInjector(g_2 flowCacheProvider, g_2 retainedViewModelProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
    }

    /**
     * Untyped entry point. Anything that is not an RdcpConnectView fails the cast with
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((RdcpConnectView) instance);
    }

    /**
     * The flow cache goes in through FlowFragment's injector and the retained view model through
     * this class's own setter. Both providers are resolved on every injection.
     */
    public void injectMembers(RdcpConnectView instance) {
        FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) this.flowCacheProvider.get());
        injectRetainedViewModel(instance, (RetainedViewModel) this.retainedViewModelProvider.get());
    }

    public static b_2 create(g_2 flowCacheProvider, g_2 retainedViewModelProvider) {
        return new RdcpConnectView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
    }

    /**
     * Writes the field directly, so retainedViewModel must stay visible to this package.
     */
    public static void injectRetainedViewModel(RdcpConnectView instance, RetainedViewModel<RdcpConnectViewModel> retainedViewModel) {
        instance.retainedViewModel = retainedViewModel;
    }
}
