/*
 * Dagger factory for DisconnectCoordinator. create() stores five providers. Each get() pulls a
 * value from every provider and hands them to newInstance, which calls the constructor directly.
 * newInstance can also take ready-made objects and skip the providers. Whether dependencies are
 * shared across get() calls depends on how those providers are scoped, not on this factory.
 */
package com.meldalio.cgm.common.cgmdisconnect;

import com.meldalio.cgm.common.entity.cgm.CgmId;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisconnectCoordinator_Factory implements Factory {
    private final Provider disconnectFlowProvider;
    private final Provider messageViewProvider;
    private final Provider pairedCgmProvider;
    private final Provider resourceProvider;
    private final Provider cgmIdProvider;

    /**
     * Parameters come in the order paired CGM, resources, message view provider, disconnect flow,
     * CGM id, which differs from the field declaration order. If a caller of create() swaps two
     * providers, the casts in get() throw ClassCastException.
     */
    private DisconnectCoordinator_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.pairedCgmProvider = provider;
        this.resourceProvider = provider2;
        this.messageViewProvider = provider3;
        this.disconnectFlowProvider = provider4;
        this.cgmIdProvider = provider5;
    }

    public static DisconnectCoordinator_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new DisconnectCoordinator_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static DisconnectCoordinator newInstance(PairedCgm pairedCgm, ResourceProvider resourceProvider, DisconnectMessageViewProvider disconnectMessageViewProvider, DisconnectFlow disconnectFlow, CgmId cgmId) {
        return new DisconnectCoordinator(pairedCgm, resourceProvider, disconnectMessageViewProvider, disconnectFlow, cgmId);
    }

    @Override
    public DisconnectCoordinator get() {
        return newInstance((PairedCgm) this.pairedCgmProvider.get(), (ResourceProvider) this.resourceProvider.get(), (DisconnectMessageViewProvider) this.messageViewProvider.get(), (DisconnectFlow) this.disconnectFlowProvider.get(), (CgmId) this.cgmIdProvider.get());
    }
}
