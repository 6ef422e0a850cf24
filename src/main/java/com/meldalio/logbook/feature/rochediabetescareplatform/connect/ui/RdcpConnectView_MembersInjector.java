/*
 * Dagger members injector for the connect view. It fills two fields on an already created view:
 * the flow cache, through the shared flow-fragment injector, and the retained view model, through
 * this class's own static setter.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class RdcpConnectView_MembersInjector implements MembersInjector {
    private final Provider flowCacheProvider;
    private final Provider retainedViewModelProvider;

    private RdcpConnectView_MembersInjector(Provider flowCacheProvider, Provider retainedViewModelProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
    }

    public void injectMembers(Object instance) {
        // Bridge for the untyped interface method, which casts its argument; a non-RdcpConnectView
        // argument throws ClassCastException.
        injectMembers((RdcpConnectView) instance);
    }

    public void injectMembers(RdcpConnectView instance) {
        // The flow-cache field is set by the shared flow-fragment injector instead of here.
        FlowFragment_MembersInjector.injectFlowCache(instance, (FlowCache) this.flowCacheProvider.get());
        injectRetainedViewModel(instance, (RetainedViewModel) this.retainedViewModelProvider.get());
    }

    public static MembersInjector create(Provider flowCacheProvider, Provider retainedViewModelProvider) {
        return new RdcpConnectView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
    }

    /**
     * Assigns the field directly, so retainedViewModel must stay visible to this package. This
     * setter is static, so other injectors can call it without an instance.
     */
    public static void injectRetainedViewModel(RdcpConnectView instance, RetainedViewModel<RdcpConnectViewModel> retainedViewModel) {
        instance.retainedViewModel = retainedViewModel;
    }
}
