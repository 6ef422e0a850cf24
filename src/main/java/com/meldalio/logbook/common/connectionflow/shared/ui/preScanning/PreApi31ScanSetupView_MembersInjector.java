/*
 * Fills the injected fields of a PreApi31ScanSetupView. injectMembers reads one value from each of
 * two providers and writes them into the view: the flow cache goes through the FlowFragment
 * injector and the retained view model goes through injectRetainedViewModel.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PreApi31ScanSetupView_MembersInjector implements MembersInjector<PreApi31ScanSetupView> {
    private final Provider flowCacheProvider;
    private final Provider retainedViewModelProvider;

    private PreApi31ScanSetupView_MembersInjector(Provider flowCacheProvider, Provider retainedViewModelProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
    }

    public static MembersInjector<PreApi31ScanSetupView> create(Provider flowCacheProvider, Provider retainedViewModelProvider) {
        return new PreApi31ScanSetupView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
    }

    /**
     * Assigns the field directly, so retainedViewModel must stay visible within this package, and
     * nothing here checks the value for null.
     */
    public static void injectRetainedViewModel(PreApi31ScanSetupView preApi31ScanSetupView, RetainedViewModel<PreApi31ScanSetupViewModel> retainedViewModel) {
        preApi31ScanSetupView.retainedViewModel = retainedViewModel;
    }

    public void injectMembers(PreApi31ScanSetupView preApi31ScanSetupView) {
        // Hands the flow cache write to FlowFragment_MembersInjector first, then the view's own
        // view model field is set on the next line.
        FlowFragment_MembersInjector.injectFlowCache(preApi31ScanSetupView, (FlowCache) this.flowCacheProvider.get());
        injectRetainedViewModel(preApi31ScanSetupView, (RetainedViewModel) this.retainedViewModelProvider.get());
    }
}
