/*
 * Sets the injectable fields of an already created WrongPinErrorInfoView. injectMembers writes the
 * flow cache through the shared FlowFragment injector, then the retained InfoViewModel holder,
 * then the ResourceProvider, taking each from its provider when called. The two static inject
 * methods each write one field for callers that supply the values themselves.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WrongPinErrorInfoView_MembersInjector implements MembersInjector<WrongPinErrorInfoView> {
    private final Provider<FlowCache> flowCacheProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RetainedViewModel<InfoViewModel>> retainedViewModelProvider;

    /**
     * Providers are held unresolved, so one injector can serve many views, and each injection
     * reads whatever the providers return at that time.
     */
    private WrongPinErrorInfoView_MembersInjector(Provider<FlowCache> flowCacheProvider, Provider<RetainedViewModel<InfoViewModel>> retainedViewModelProvider, Provider<ResourceProvider> resourceProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
        this.resourceProvider = resourceProvider;
    }

    public static MembersInjector<WrongPinErrorInfoView> create(Provider<FlowCache> flowCacheProvider, Provider<RetainedViewModel<InfoViewModel>> retainedViewModelProvider, Provider<ResourceProvider> resourceProvider) {
        return new WrongPinErrorInfoView_MembersInjector(flowCacheProvider, retainedViewModelProvider, resourceProvider);
    }

    /**
     * A plain field write with no null check; the field must be accessible from this package.
     */
    public static void injectResourceProvider(WrongPinErrorInfoView wrongPinErrorInfoView, ResourceProvider resourceProvider) {
        wrongPinErrorInfoView.resourceProvider = resourceProvider;
    }

    public static void injectRetainedViewModel(WrongPinErrorInfoView wrongPinErrorInfoView, RetainedViewModel<InfoViewModel> retainedViewModel) {
        wrongPinErrorInfoView.retainedViewModel = retainedViewModel;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WrongPinErrorInfoView wrongPinErrorInfoView) {
        FlowFragment_MembersInjector.injectFlowCache(wrongPinErrorInfoView, this.flowCacheProvider.get());
        // The cast to a raw RetainedViewModel drops the InfoViewModel type argument, and nothing
        // is checked at runtime.
        injectRetainedViewModel(wrongPinErrorInfoView, (RetainedViewModel) this.retainedViewModelProvider.get());
        injectResourceProvider(wrongPinErrorInfoView, this.resourceProvider.get());
    }
}
