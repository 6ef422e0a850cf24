/*
 * Produces DcdVersions from a ClientInfo: get() resolves one Provider and passes its value to
 * CgmMdiamModule.Companion, which must not return null.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.cgm.mdiam.DcdVersions;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory implements Factory {
    private final Provider clientInfoProvider;

    private CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory(Provider clientInfoProvider) {
        this.clientInfoProvider = clientInfoProvider;
    }

    public static CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory create(Provider clientInfoProvider) {
        return new CgmMdiamModule_Companion_ProvidesDcdVersionsProviderFactory(clientInfoProvider);
    }

    /**
     * The method name says Provider, but the return is a DcdVersions value, exactly the
     * companion's result. A null makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static DcdVersions providesDcdVersionsProvider(ClientInfo clientInfo) {
        DcdVersions dcdVersions = CgmMdiamModule.Companion.providesDcdVersionsProvider(clientInfo);
        Preconditions.checkNotNullFromProvides(dcdVersions);
        return dcdVersions;
    }

    @Override
    public DcdVersions get() {
        // There is one cast, to ClientInfo, and a Provider of another type fails here with a
        // ClassCastException.
        return providesDcdVersionsProvider((ClientInfo) this.clientInfoProvider.get());
    }
}
