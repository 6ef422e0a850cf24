package com.meldalio.logbook.common.connectionflow.shared.device.bpm;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Holds only the g_2 field. The ResourceProvider is read from it in get(), not at create() time.
 */
public final class BloodPressureConnectionFlowResourceProvider_Factory implements d_2 {
    private final g_2 resourceProvider;

    private BloodPressureConnectionFlowResourceProvider_Factory(g_2 resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static BloodPressureConnectionFlowResourceProvider_Factory create(g_2 resourceProvider) {
        return new BloodPressureConnectionFlowResourceProvider_Factory(resourceProvider);
    }

    public static BloodPressureConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider) {
        return new BloodPressureConnectionFlowResourceProvider(resourceProvider);
    }

    @Override
    public BloodPressureConnectionFlowResourceProvider get() {
        // Each call constructs a new provider. A value that is not a ResourceProvider throws
        // ClassCastException at this cast.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
