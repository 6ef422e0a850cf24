/*
 * Fills the injectable fields of an existing RdcpResendEmailView. injectMembers sets the flow
 * cache through the shared FlowFragment injector and then the retained view-model holder, asking
 * each provider for a value on every call.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class RdcpResendEmailView_MembersInjector implements MembersInjector {
    private final Provider flowCacheProvider;
    private final Provider retainedViewModelProvider;

    private RdcpResendEmailView_MembersInjector(Provider provider2, Provider provider22) {
        flowCacheProvider = provider2;
        retainedViewModelProvider = provider22;
    }

    public static MembersInjector create(Provider provider2, Provider provider22) {
        return new RdcpResendEmailView_MembersInjector(provider2, provider22);
    }

    /**
     * Assigns the field directly, which requires retainedViewModel to be non-private in
     * RdcpResendEmailView; the argument is stored without a null check.
     */
    public static void injectRetainedViewModel(RdcpResendEmailView rdcpResendEmailView, RetainedViewModel<RdcpResendEmailViewModel> retainedViewModel) {
        rdcpResendEmailView.retainedViewModel = retainedViewModel;
    }

    /**
     * Casts its argument, so passing any type other than RdcpResendEmailView throws
     * ClassCastException before any field is set.
     */
    public void injectMembers(Object obj) {
        injectMembers((RdcpResendEmailView)obj);
    }

    public void injectMembers(RdcpResendEmailView rdcpResendEmailView) {
        FlowFragment_MembersInjector.injectFlowCache(rdcpResendEmailView, (FlowCache)flowCacheProvider.get());
        injectRetainedViewModel(rdcpResendEmailView, (RetainedViewModel)retainedViewModelProvider.get());
    }
}
