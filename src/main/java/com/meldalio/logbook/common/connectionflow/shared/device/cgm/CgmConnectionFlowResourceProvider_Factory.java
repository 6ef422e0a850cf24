package com.meldalio.logbook.common.connectionflow.shared.device.cgm;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * The ResourceProvider is read in get(), so every call returns a separate
 * CgmConnectionFlowResourceProvider.
 */
public final class CgmConnectionFlowResourceProvider_Factory implements d_2 {
    private final g_2 resourceProvider;

    private CgmConnectionFlowResourceProvider_Factory(g_2 resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static CgmConnectionFlowResourceProvider_Factory create(g_2 resourceProvider) {
        return new CgmConnectionFlowResourceProvider_Factory(resourceProvider);
    }

    public static CgmConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider) {
        return new CgmConnectionFlowResourceProvider(resourceProvider);
    }

    @Override
    public CgmConnectionFlowResourceProvider get() {
        // A value that is not a ResourceProvider throws ClassCastException here.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
