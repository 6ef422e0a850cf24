/*
 * Fills the injectable fields of an existing RdcpLoginWebView. injectMembers first sets the flow
 * cache through the shared FlowFragment injector, then sets the retained view-model holder,
 * pulling a value from each stored provider on every call.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class RdcpLoginWebView_MembersInjector implements MembersInjector {
    private final Provider flowCacheProvider;
    private final Provider retainedViewModelProvider;

    private RdcpLoginWebView_MembersInjector(Provider provider2, Provider provider22) {
        flowCacheProvider = provider2;
        retainedViewModelProvider = provider22;
    }

    public static MembersInjector create(Provider provider2, Provider provider22) {
        return new RdcpLoginWebView_MembersInjector(provider2, provider22);
    }

    /**
     * Writes the field directly, so retainedViewModel on RdcpLoginWebView must stay visible within
     * this package; the value is stored as given, with no null check.
     */
    public static void injectRetainedViewModel(RdcpLoginWebView rdcpLoginWebView, RetainedViewModel<RdcpLoginWebViewModel> retainedViewModel) {
        rdcpLoginWebView.retainedViewModel = retainedViewModel;
    }

    /**
     * Untyped entry point; passing anything other than an RdcpLoginWebView throws
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((RdcpLoginWebView)obj);
    }

    public void injectMembers(RdcpLoginWebView rdcpLoginWebView) {
        FlowFragment_MembersInjector.injectFlowCache(rdcpLoginWebView, (FlowCache)flowCacheProvider.get());
        injectRetainedViewModel(rdcpLoginWebView, (RetainedViewModel)retainedViewModelProvider.get());
    }
}
