/*
 * Dagger factory for the connect view model. get fetches a flow cache and a view-model scope from
 * their providers on every call and passes them to newInstance, so each call yields a new view
 * model. Whether the two dependencies are shared between calls depends on their providers.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RdcpConnectViewModel_Factory implements Factory {
    private final Provider flowCacheProvider;
    private final Provider viewModelScopeProvider;

    private RdcpConnectViewModel_Factory(Provider flowCacheProvider, Provider viewModelScopeProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public RdcpConnectViewModel get() {
        return newInstance((FlowCache) this.flowCacheProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }

    public static RdcpConnectViewModel_Factory create(Provider flowCacheProvider, Provider viewModelScopeProvider) {
        return new RdcpConnectViewModel_Factory(flowCacheProvider, viewModelScopeProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies and need no
     * providers.
     */
    public static RdcpConnectViewModel newInstance(FlowCache flowCache, ViewModelScope viewModelScope) {
        return new RdcpConnectViewModel(flowCache, viewModelScope);
    }
}
