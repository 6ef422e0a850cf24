/*
 * Exposes a GoogleFitServiceConnector as a ServiceConnector. get() takes the concrete connector
 * from the stored provider, casts it and passes it with the HardwareModule to the static
 * providesGoogleFitServiceConnector. That method returns whatever the module maps it to, after a
 * null check.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesGoogleFitServiceConnectorFactory implements Factory {
    private final HardwareModule module;
    /**
     * A raw provider. The cast in get() assumes it yields a GoogleFitServiceConnector.
     */
    private final Provider googleFitServiceConnectorProvider;

    @Override
    public ServiceConnector get() {
        // The returned value is typed only as ServiceConnector, so callers see the interface
        // rather than the Google Fit class.
        return providesGoogleFitServiceConnector(module, (GoogleFitServiceConnector) googleFitServiceConnectorProvider.get());
    }

    public HardwareModule_ProvidesGoogleFitServiceConnectorFactory(HardwareModule module, Provider googleFitServiceConnectorProvider) {
        this.module = module;
        this.googleFitServiceConnectorProvider = googleFitServiceConnectorProvider;
    }

    public static HardwareModule_ProvidesGoogleFitServiceConnectorFactory create(HardwareModule module, Provider googleFitServiceConnectorProvider) {
        return new HardwareModule_ProvidesGoogleFitServiceConnectorFactory(module, googleFitServiceConnectorProvider);
    }

    public static ServiceConnector providesGoogleFitServiceConnector(HardwareModule instance, GoogleFitServiceConnector googleFitServiceConnector) {
        ServiceConnector pr = instance.providesGoogleFitServiceConnector(googleFitServiceConnector);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNull(pr);
        return pr;
    }
}
