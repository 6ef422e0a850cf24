/*
 * Produces a ConnectedServicesDataConnectionProvider. It hands a HardwareModule the backend and
 * Google Fit connected-service providers plus resource, current-time and time-format helpers. The
 * constructor or create stores the module and five providers. get() reads each provider in turn,
 * casts the value and calls the static providesConnectedServicesDataConnectionProvider. That
 * method delegates to the module's method of the same name and refuses a null result. No instance
 * is kept between calls, so any sharing comes from the module or the providers.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.dataconnections.providers.BackendConnectedServiceProvider;
import com.meldalio.logbook.dataconnections.providers.ConnectedServicesDataConnectionProvider;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitConnectedServiceProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HardwareModule_ProvidesConnectedServicesDataConnectionProviderFactory implements Factory {
    private final HardwareModule module;
    /**
     * The fields are raw providers, so the cast in get() is the only type check. Each field must
     * hold the provider for the type it is cast to, in constructor parameter order.
     */
    private final Provider backendConnectedServiceProvider;
    private final Provider googleFitConnectedServiceProvider;
    private final Provider resourceProvider;
    private final Provider currentTimeProvider;
    private final Provider timeFormatterProvider;

    @Override
    public ConnectedServicesDataConnectionProvider get() {
        // The arguments are evaluated left to right: backend provider first, time formatter last.
        // An exception from any provider aborts the build before the module method runs.
        return providesConnectedServicesDataConnectionProvider(
                module,
                (BackendConnectedServiceProvider) backendConnectedServiceProvider.get(),
                (GoogleFitConnectedServiceProvider) googleFitConnectedServiceProvider.get(),
                (ResourceProvider) resourceProvider.get(),
                (CurrentTimeProvider) currentTimeProvider.get(),
                (TimeFormatter) timeFormatterProvider.get());
    }

    public HardwareModule_ProvidesConnectedServicesDataConnectionProviderFactory(
            HardwareModule module,
            Provider backendConnectedServiceProvider,
            Provider googleFitConnectedServiceProvider,
            Provider resourceProvider,
            Provider currentTimeProvider,
            Provider timeFormatterProvider) {
        this.module = module;
        this.backendConnectedServiceProvider = backendConnectedServiceProvider;
        this.googleFitConnectedServiceProvider = googleFitConnectedServiceProvider;
        this.resourceProvider = resourceProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    public static HardwareModule_ProvidesConnectedServicesDataConnectionProviderFactory create(
            HardwareModule module,
            Provider backendConnectedServiceProvider,
            Provider googleFitConnectedServiceProvider,
            Provider resourceProvider,
            Provider currentTimeProvider,
            Provider timeFormatterProvider) {
        return new HardwareModule_ProvidesConnectedServicesDataConnectionProviderFactory(
                module,
                backendConnectedServiceProvider,
                googleFitConnectedServiceProvider,
                resourceProvider,
                currentTimeProvider,
                timeFormatterProvider);
    }

    /**
     * This static helper can also be called directly with ready-made dependencies, bypassing the
     * stored providers.
     */
    public static ConnectedServicesDataConnectionProvider providesConnectedServicesDataConnectionProvider(
            HardwareModule instance,
            BackendConnectedServiceProvider backendConnectedServiceProvider,
            GoogleFitConnectedServiceProvider googleFitConnectedServiceProvider,
            ResourceProvider resourceProvider,
            CurrentTimeProvider currentTimeProvider,
            TimeFormatter timeFormatter) {
        ConnectedServicesDataConnectionProvider pr = instance.providesConnectedServicesDataConnectionProvider(backendConnectedServiceProvider, googleFitConnectedServiceProvider, resourceProvider, currentTimeProvider, timeFormatter);
        // Throws NullPointerException when the module method returns null, so a null
        // data-connection provider never leaves this factory.
        Preconditions.checkNotNull(pr);
        return pr;
    }
}
