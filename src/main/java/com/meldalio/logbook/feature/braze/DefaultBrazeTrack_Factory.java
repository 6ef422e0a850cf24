package com.meldalio.logbook.feature.braze;

import android.content.Context;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.Factory;
import zt.g_2;

/**
 * A new track on each get(). Both dependencies are fetched from their providers at call time.
 */
public final class DefaultBrazeTrack_Factory implements Factory {
    private final g_2 contextProvider;
    private final g_2 enabledFeatureProvider;

    private DefaultBrazeTrack_Factory(g_2 contextProvider, g_2 enabledFeatureProvider) {
        this.contextProvider = contextProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static DefaultBrazeTrack_Factory create(g_2 contextProvider, g_2 enabledFeatureProvider) {
        return new DefaultBrazeTrack_Factory(contextProvider, enabledFeatureProvider);
    }

    /**
     * Arguments go in context then feature-provider order, matching the constructor.
     */
    public static DefaultBrazeTrack newInstance(Context context, EnabledFeatureProvider enabledFeatureProvider) {
        return new DefaultBrazeTrack(context, enabledFeatureProvider);
    }

    @Override
    public DefaultBrazeTrack get() {
        return newInstance((Context) this.contextProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
