/*
 * Fills the injectable fields of a ConfidenceConnectionView that already exists. injectMembers
 * first sets the flow cache through FlowFragment_MembersInjector's static helper, then sets the
 * retained view model through this class's own helper. Both values come from providers resolved at
 * injection time, not when the injector is built.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class ConfidenceConnectionView_MembersInjector implements MembersInjector<ConfidenceConnectionView> {
    private final Provider<FlowCache> flowCacheProvider;

    /**
     * Holds the wrapper around the view model, not the view model itself: the view receives a
     * RetainedViewModel<ConfidenceConnectionViewModel>.
     */
    private final Provider<RetainedViewModel<ConfidenceConnectionViewModel>> retainedViewModelProvider;

    public ConfidenceConnectionView_MembersInjector(Provider<FlowCache> flowCacheProvider,
            Provider<RetainedViewModel<ConfidenceConnectionViewModel>> retainedViewModelProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
    }

    @Override
    public void injectMembers(ConfidenceConnectionView instance) {
        FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
        injectRetainedViewModel(instance, retainedViewModelProvider.get());
    }

    public static MembersInjector<ConfidenceConnectionView> create(
            Provider<FlowCache> flowCacheProvider,
            Provider<RetainedViewModel<ConfidenceConnectionViewModel>> retainedViewModelProvider) {
        return new ConfidenceConnectionView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
    }

    public static void injectRetainedViewModel(ConfidenceConnectionView instance,
            RetainedViewModel<ConfidenceConnectionViewModel> retainedViewModel) {
        // Writes the field directly, so retainedViewModel must stay visible within this package;
        // making it private would break this assignment.
        instance.retainedViewModel = retainedViewModel;
    }
}
