/*
 * Supplies RdcpLoginWebViewModel objects for Dagger. get reads a flow cache, an RdcpLinkService
 * and a view-model scope from the stored providers and passes them to the constructor through
 * newInstance, which also serves callers that already hold the dependencies.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.loginweb;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RdcpLoginWebViewModel_Factory implements Factory {
    private final Provider flowCacheProvider;
    private final Provider rdcpLinkServiceProvider;
    private final Provider viewModelScopeProvider;

    /**
     * Fields are filled by argument position, so create's callers must supply providers in flow
     * cache, service, scope order.
     */
    private RdcpLoginWebViewModel_Factory(Provider provider2, Provider provider22, Provider provider23) {
        flowCacheProvider = provider2;
        rdcpLinkServiceProvider = provider22;
        viewModelScopeProvider = provider23;
    }

    public static RdcpLoginWebViewModel_Factory create(Provider provider2, Provider provider22, Provider provider23) {
        return new RdcpLoginWebViewModel_Factory(provider2, provider22, provider23);
    }

    public static RdcpLoginWebViewModel newInstance(FlowCache flowCache, RdcpLinkService rdcpLinkService, ViewModelScope viewModelScope) {
        return new RdcpLoginWebViewModel(flowCache, rdcpLinkService, viewModelScope);
    }

    @Override
    public RdcpLoginWebViewModel get() {
        return newInstance((FlowCache)flowCacheProvider.get(), (RdcpLinkService)rdcpLinkServiceProvider.get(), (ViewModelScope)viewModelScopeProvider.get());
    }
}
