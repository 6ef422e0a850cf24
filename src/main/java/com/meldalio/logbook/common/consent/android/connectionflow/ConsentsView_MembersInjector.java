/*
 * Dagger members injector that fills the injectable fields of an existing ConsentsView:
 * injectMembers first sets the flow cache through FlowFragment_MembersInjector, then the retained
 * view model, each taken from its provider at the time of the call.
 */
package com.meldalio.logbook.common.consent.android.connectionflow;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConsentsView_MembersInjector implements MembersInjector {
    private final Provider flowCacheProvider;
    private final Provider retainedViewModelProvider;

    private ConsentsView_MembersInjector(Provider flowCacheProvider, Provider retainedViewModelProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
    }

    public static MembersInjector create(Provider flowCacheProvider, Provider retainedViewModelProvider) {
        return new ConsentsView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
    }

    /**
     * Writes the field directly, so retainedViewModel must stay visible within this package; it
     * can also be called on its own to set the view model without a provider.
     */
    public static void injectRetainedViewModel(ConsentsView consentsView, RetainedViewModel<ConsentsViewModel> retainedViewModel) {
        consentsView.retainedViewModel = retainedViewModel;
    }

    public void injectMembers(ConsentsView consentsView) {
        FlowFragment_MembersInjector.injectFlowCache(consentsView, (FlowCache) this.flowCacheProvider.get());
        injectRetainedViewModel(consentsView, (RetainedViewModel) this.retainedViewModelProvider.get());
    }

    /**
     * Untyped entry point; any object that is not a ConsentsView fails the cast with
     * ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((ConsentsView) obj);
    }
}
