package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.cgm.mdiam.DcdVersions;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;

import og.b_2;
import zt.d_2;
import zt.g_2;

/**
 * Turns a ClientInfo into DcdVersions through CgmMdiamModule.Companion. Each get() call reads a
 * ClientInfo and builds again.
 */
public final class CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory implements d_2 {
    private final g_2 clientInfoProvider;

    private CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory(g_2 clientInfoProvider) {
        this.clientInfoProvider = clientInfoProvider;
    }

    public static CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory create(g_2 clientInfoProvider) {
        return new CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory(clientInfoProvider);
    }

    public static DcdVersions providesDcdVersionsProvider(ClientInfo clientInfo) {
        DcdVersions dcdVersions = CgmMdiamModule.Companion.providesDcdVersionsProvider(clientInfo);
        b_2.j(dcdVersions);
        return dcdVersions;
    }

    @Override
    public DcdVersions get() {
        // A value that is not a ClientInfo fails here with a ClassCastException.
        return providesDcdVersionsProvider((ClientInfo) this.clientInfoProvider.get());
    }
}
