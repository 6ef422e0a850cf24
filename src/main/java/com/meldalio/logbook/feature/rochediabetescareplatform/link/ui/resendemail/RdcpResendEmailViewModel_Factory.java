/*
 * Supplies RdcpResendEmailViewModel objects for Dagger. create keeps four providers, and each get
 * call reads the link service, resource provider, view-model scope and flow cache from them and
 * passes them to the constructor through newInstance.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link.ui.resendemail;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RdcpResendEmailViewModel_Factory implements Factory {
    private final Provider rdcpLinkServiceProvider;
    /**
     * Holds a Provider, not the ResourceProvider itself; get casts the value it yields to
     * ResourceProvider, while the newInstance parameter of the same name is that value.
     */
    private final Provider resourceProvider;
    private final Provider viewModelScopeProvider;
    private final Provider flowCacheProvider;

    /**
     * Arguments are stored by position: service, resources, scope, then flow cache.
     */
    private RdcpResendEmailViewModel_Factory(Provider provider2, Provider provider22, Provider provider23, Provider provider24) {
        rdcpLinkServiceProvider = provider2;
        resourceProvider = provider22;
        viewModelScopeProvider = provider23;
        flowCacheProvider = provider24;
    }

    public static RdcpResendEmailViewModel_Factory create(Provider provider2, Provider provider22, Provider provider23, Provider provider24) {
        return new RdcpResendEmailViewModel_Factory(provider2, provider22, provider23, provider24);
    }

    public static RdcpResendEmailViewModel newInstance(RdcpLinkService rdcpLinkService, ResourceProvider resourceProvider, ViewModelScope viewModelScope, FlowCache flowCache) {
        return new RdcpResendEmailViewModel(rdcpLinkService, resourceProvider, viewModelScope, flowCache);
    }

    @Override
    public RdcpResendEmailViewModel get() {
        return newInstance((RdcpLinkService)rdcpLinkServiceProvider.get(), (ResourceProvider)resourceProvider.get(), (ViewModelScope)viewModelScopeProvider.get(), (FlowCache)flowCacheProvider.get());
    }
}
