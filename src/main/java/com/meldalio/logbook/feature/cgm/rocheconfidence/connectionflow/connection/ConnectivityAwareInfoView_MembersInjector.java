/*
 * Fills the injectable fields of an already created ConnectivityAwareInfoView. injectMembers first
 * sets the flow cache through the shared FlowFragment injector, then the retained InfoViewModel
 * holder, then the connectivity state provider. Each value is taken from its provider at that
 * moment. The static inject methods let callers set a single field directly.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConnectivityAwareInfoView_MembersInjector implements MembersInjector<ConnectivityAwareInfoView> {
    private final Provider<ConnectivityStateProvider> connectivityStateProvider;
    private final Provider<FlowCache> flowCacheProvider;
    private final Provider<RetainedViewModel<InfoViewModel>> retainedViewModelProvider;

    /**
     * Providers are kept unresolved, so one injector can serve many views, and each injection gets
     * whatever the providers return then.
     */
    private ConnectivityAwareInfoView_MembersInjector(Provider<FlowCache> flowCacheProvider, Provider<RetainedViewModel<InfoViewModel>> retainedViewModelProvider, Provider<ConnectivityStateProvider> connectivityStateProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.retainedViewModelProvider = retainedViewModelProvider;
        this.connectivityStateProvider = connectivityStateProvider;
    }

    public static MembersInjector<ConnectivityAwareInfoView> create(Provider<FlowCache> flowCacheProvider, Provider<RetainedViewModel<InfoViewModel>> retainedViewModelProvider, Provider<ConnectivityStateProvider> connectivityStateProvider) {
        return new ConnectivityAwareInfoView_MembersInjector(flowCacheProvider, retainedViewModelProvider, connectivityStateProvider);
    }

    /**
     * Writes the field directly, so the field must be accessible from this package. Passing null
     * simply stores null.
     */
    public static void injectConnectivityStateProvider(ConnectivityAwareInfoView connectivityAwareInfoView, ConnectivityStateProvider connectivityStateProvider) {
        connectivityAwareInfoView.connectivityStateProvider = connectivityStateProvider;
    }

    public static void injectRetainedViewModel(ConnectivityAwareInfoView connectivityAwareInfoView, RetainedViewModel<InfoViewModel> retainedViewModel) {
        connectivityAwareInfoView.retainedViewModel = retainedViewModel;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ConnectivityAwareInfoView connectivityAwareInfoView) {
        // The flow cache, handled by the shared FlowFragment injector, is set before this view's
        // own fields.
        FlowFragment_MembersInjector.injectFlowCache(connectivityAwareInfoView, this.flowCacheProvider.get());
        // The raw cast drops the InfoViewModel type argument, and nothing is checked at runtime.
        injectRetainedViewModel(connectivityAwareInfoView, (RetainedViewModel) this.retainedViewModelProvider.get());
        injectConnectivityStateProvider(connectivityAwareInfoView, this.connectivityStateProvider.get());
    }
}
