/*
 * Builds a new CgmConnectionFlowResourceProvider on each get(), passing it the ResourceProvider
 * taken from the stored Provider at that moment; newInstance does the same from a value already in
 * hand.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.cgm;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmConnectionFlowResourceProvider_Factory implements Factory {
    /**
     * Kept as given to create() and read only in get(); a value of another type fails the cast
     * there.
     */
    private final Provider resourceProvider;

    private CgmConnectionFlowResourceProvider_Factory(Provider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static CgmConnectionFlowResourceProvider_Factory create(Provider resourceProvider) {
        return new CgmConnectionFlowResourceProvider_Factory(resourceProvider);
    }

    public static CgmConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider) {
        return new CgmConnectionFlowResourceProvider(resourceProvider);
    }

    @Override
    public CgmConnectionFlowResourceProvider get() {
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
