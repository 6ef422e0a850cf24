/*
 * Supplies RdcpLinkService objects for Dagger. create keeps three providers, and every get call
 * reads the user session, the platform HTTP service and the backend store from them and passes the
 * three to the constructor through newInstance.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.link;

import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.rochediabetescareplatform.http.RocheDiabetesCarePlatformHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RdcpLinkService_Factory implements Factory {
    private final Provider userSessionProvider;
    private final Provider rdcpHttpServiceProvider;
    private final Provider backendStoreProvider;

    /**
     * Providers are assigned by argument position, so callers of create must pass them in user
     * session, HTTP service, backend store order.
     */
    private RdcpLinkService_Factory(Provider provider2, Provider provider22, Provider provider23) {
        userSessionProvider = provider2;
        rdcpHttpServiceProvider = provider22;
        backendStoreProvider = provider23;
    }

    public static RdcpLinkService_Factory create(Provider provider2, Provider provider22, Provider provider23) {
        return new RdcpLinkService_Factory(provider2, provider22, provider23);
    }

    public static RdcpLinkService newInstance(UserSessionProvider userSessionProvider, RocheDiabetesCarePlatformHttpService rocheDiabetesCarePlatformHttpService, BackendStore backendStore) {
        return new RdcpLinkService(userSessionProvider, rocheDiabetesCarePlatformHttpService, backendStore);
    }

    @Override
    public RdcpLinkService get() {
        return newInstance((UserSessionProvider)userSessionProvider.get(), (RocheDiabetesCarePlatformHttpService)rdcpHttpServiceProvider.get(), (BackendStore)backendStoreProvider.get());
    }
}
