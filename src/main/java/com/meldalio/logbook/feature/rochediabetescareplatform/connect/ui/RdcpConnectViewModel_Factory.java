package com.meldalio.logbook.feature.rochediabetescareplatform.connect.ui;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;

import zt.d_2;
import zt.g_2;

public final class RdcpConnectViewModel_Factory implements d_2 {
    private final g_2 flowCacheProvider;
    private final g_2 viewModelScopeProvider;

    private RdcpConnectViewModel_Factory(g_2 flowCacheProvider, g_2 viewModelScopeProvider) {
        this.flowCacheProvider = flowCacheProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * Both providers are resolved on every call, and each call creates a separate view model. This
     * factory keeps no instance.
     */
    @Override
    public RdcpConnectViewModel get() {
        return newInstance((FlowCache) this.flowCacheProvider.get(), (ViewModelScope) this.viewModelScopeProvider.get());
    }

    /**
     * create() only stores the providers, and nothing is resolved until get().
     */
    public static RdcpConnectViewModel_Factory create(g_2 flowCacheProvider, g_2 viewModelScopeProvider) {
        return new RdcpConnectViewModel_Factory(flowCacheProvider, viewModelScopeProvider);
    }

    public static RdcpConnectViewModel newInstance(FlowCache flowCache, ViewModelScope viewModelScope) {
        return new RdcpConnectViewModel(flowCache, viewModelScope);
    }
}
