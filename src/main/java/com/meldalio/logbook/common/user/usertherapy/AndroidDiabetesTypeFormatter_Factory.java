package com.meldalio.logbook.common.user.usertherapy;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() call yields a fresh AndroidDiabetesTypeFormatter; the resource provider is fetched
 * again every time rather than held.
 */
public final class AndroidDiabetesTypeFormatter_Factory implements d_2 {
    private final g_2 resourceProvider;

    private AndroidDiabetesTypeFormatter_Factory(g_2 resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static AndroidDiabetesTypeFormatter_Factory create(g_2 resourceProvider) {
        return new AndroidDiabetesTypeFormatter_Factory(resourceProvider);
    }

    public static AndroidDiabetesTypeFormatter newInstance(ResourceProvider resourceProvider) {
        return new AndroidDiabetesTypeFormatter(resourceProvider);
    }

    @Override
    public AndroidDiabetesTypeFormatter get() {
        // A value that is not a ResourceProvider fails this cast.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
