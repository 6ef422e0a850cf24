/*
 * Creates a new BloodPressureConnectionFlowResourceProvider from a single ResourceProvider
 * dependency. It does this either through get(), using the stored Provider, or through
 * newInstance, with a value supplied directly.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.bpm;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only the Provider field. The ResourceProvider is read from it in get(), not at create() time.
 */
public final class BloodPressureConnectionFlowResourceProvider_Factory implements Factory {
    private final Provider resourceProvider;

    private BloodPressureConnectionFlowResourceProvider_Factory(Provider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static BloodPressureConnectionFlowResourceProvider_Factory create(Provider resourceProvider) {
        return new BloodPressureConnectionFlowResourceProvider_Factory(resourceProvider);
    }

    public static BloodPressureConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider) {
        return new BloodPressureConnectionFlowResourceProvider(resourceProvider);
    }

    @Override
    public BloodPressureConnectionFlowResourceProvider get() {
        // Each call constructs a separate object, so two get() calls give two instances; a value
        // from the Provider that is not a ResourceProvider fails the cast with ClassCastException.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
