package com.meldalio.cgm.common.cgmdisconnect;

import com.meldalio.cgm.common.entity.cgm.CgmId;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

public final class DisconnectCoordinator_Factory implements d_2 {
    private final g_2 disconnectFlowProvider;
    private final g_2 messageViewProvider;
    private final g_2 pairedCgmProvider;
    private final g_2 resourceProvider;
    private final g_2 cgmIdProvider;

    /**
     * Providers are stored in the order create receives them: paired CGM, resources, message view,
     * disconnect flow, CGM id. Callers passing them in another order get a ClassCastException in
     * get().
     */
    private DisconnectCoordinator_Factory(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5) {
        this.pairedCgmProvider = provider;
        this.resourceProvider = provider2;
        this.messageViewProvider = provider3;
        this.disconnectFlowProvider = provider4;
        this.cgmIdProvider = provider5;
    }

    public static DisconnectCoordinator_Factory create(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5) {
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
