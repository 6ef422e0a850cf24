/*
 * Injects an already created EnterPinFlowFragment. injectMembers sets the flow cache through the
 * shared FlowFragment injector, then the retained EnterPinViewModel holder, each resolved from its
 * provider at call time. The static injectRetainedViewModel sets that one field without running
 * the full injector.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EnterPinFlowFragment_MembersInjector implements MembersInjector<EnterPinFlowFragment> {
    private final Provider<FlowCache> flowCacheProvider;
    private final Provider<RetainedViewModel<EnterPinViewModel>> retainedViewModelProvider;

    /**
     * Providers are stored unresolved, so the same injector can serve several fragment instances.
     */
    private EnterPinFlowFragment_MembersInjector(Provider<FlowCache> flowCacheProvider, Provider<RetainedViewModel<EnterPinViewModel>> retainedViewModelProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
    }

    public static MembersInjector<EnterPinFlowFragment> create(Provider<FlowCache> flowCacheProvider, Provider<RetainedViewModel<EnterPinViewModel>> retainedViewModelProvider) {
        return new EnterPinFlowFragment_MembersInjector(flowCacheProvider, retainedViewModelProvider);
    }

    /**
     * Assigns the fragment's field directly with no check, so a null argument leaves the fragment
     * with a null holder.
     */
    public static void injectRetainedViewModel(EnterPinFlowFragment enterPinFlowFragment, RetainedViewModel<EnterPinViewModel> retainedViewModel) {
        enterPinFlowFragment.retainedViewModel = retainedViewModel;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(EnterPinFlowFragment enterPinFlowFragment) {
        // The flow cache handled by the shared FlowFragment injector goes first, before the
        // fragment's own view model holder.
        FlowFragment_MembersInjector.injectFlowCache(enterPinFlowFragment, this.flowCacheProvider.get());
        injectRetainedViewModel(enterPinFlowFragment, (RetainedViewModel) this.retainedViewModelProvider.get());
    }
}
