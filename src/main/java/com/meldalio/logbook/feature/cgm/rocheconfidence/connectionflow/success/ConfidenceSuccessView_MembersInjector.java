/*
 * Fills the injectable fields of an existing ConfidenceSuccessView. injectMembers delegates the
 * flow cache to FlowFragment_MembersInjector.injectFlowCache and then assigns the retained view
 * model wrapper, pulling both values from their providers on every injection.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ConfidenceSuccessView_MembersInjector implements MembersInjector<ConfidenceSuccessView> {
    private final Provider<FlowCache> flowCacheProvider;
    private final Provider<RetainedViewModel<ConfidenceSuccessViewModel>> retainedViewModelProvider;

    private ConfidenceSuccessView_MembersInjector(Provider<FlowCache> flowCacheProvider, Provider<RetainedViewModel<ConfidenceSuccessViewModel>> retainedViewModelProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
    }

    public static MembersInjector<ConfidenceSuccessView> create(Provider<FlowCache> flowCacheProvider, Provider<RetainedViewModel<ConfidenceSuccessViewModel>> retainedViewModelProvider) {
        return new ConfidenceSuccessView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
    }

    /**
     * Writes the field directly, so retainedViewModel on the view must stay non-private and
     * reachable from this package.
     */
    public static void injectRetainedViewModel(ConfidenceSuccessView confidenceSuccessView, RetainedViewModel<ConfidenceSuccessViewModel> retainedViewModel) {
        confidenceSuccessView.retainedViewModel = retainedViewModel;
    }

    @Override
    public void injectMembers(ConfidenceSuccessView confidenceSuccessView) {
        FlowFragment_MembersInjector.injectFlowCache(confidenceSuccessView, this.flowCacheProvider.get());
        injectRetainedViewModel(confidenceSuccessView, (RetainedViewModel) this.retainedViewModelProvider.get());
    }
}
