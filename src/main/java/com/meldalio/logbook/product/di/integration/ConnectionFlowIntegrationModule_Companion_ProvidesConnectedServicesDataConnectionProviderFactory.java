/*
 * Builds a ConnectedServicesDataConnectionProvider for the integration graph. Its inputs are a
 * BackendConnectedServiceProvider, a GoogleFitConnectedServiceProvider, a ResourceProvider, a
 * CurrentTimeProvider and a TimeFormatter. get() resolves and casts each of the five injected
 * providers. The static providesConnectedServicesDataConnectionProvider then forwards them to
 * ConnectionFlowIntegrationModule.Companion and rejects a null result. No module instance is held,
 * since the provisioning method sits on the companion object.
 */
package com.meldalio.logbook.product.di.integration;

import dagger.internal.Factory;

import com.meldalio.logbook.feature.googlefit.core.GoogleFitConnectedServiceProvider;
import com.meldalio.logbook.integration.connectionflow.BackendConnectedServiceProvider;
import com.meldalio.logbook.integration.connectionflow.ConnectedServicesDataConnectionProvider;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.core.CurrentTimeProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

public final class ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesDataConnectionProviderFactory implements Factory {
    /**
     * Yields a BackendConnectedServiceProvider, the type returned by
     * ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesProviderFactory.
     */
    private final Provider backendConnectedServiceProvider;
    /**
     * Despite its name, this field is a dagger Provider whose result get() casts to
     * CurrentTimeProvider.
     */
    private final Provider currentTimeProvider;
    private final Provider googleFitConnectedServiceProvider;
    /**
     * Yields a ResourceProvider, not Android Resources; the cast in get() depends on that.
     */
    private final Provider resourceProvider;
    private final Provider timeFormatterProvider;

    /**
     * The constructor order is backend, Google Fit, resources, current time, time formatter, which
     * is not the field order. All arguments are Provider, so a swap compiles and only surfaces as a
     * ClassCastException in get().
     */
    public ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesDataConnectionProviderFactory(Provider backendConnectedServiceProvider, Provider googleFitConnectedServiceProvider, Provider resourceProvider, Provider currentTimeProvider, Provider timeFormatterProvider) {
        this.backendConnectedServiceProvider = backendConnectedServiceProvider;
        this.googleFitConnectedServiceProvider = googleFitConnectedServiceProvider;
        this.resourceProvider = resourceProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.timeFormatterProvider = timeFormatterProvider;
    }

    /**
     * Static counterpart to the constructor, with the same five-argument order. It adds no checks,
     * so null providers are stored as given and fail only when get() dereferences them.
     */
    public static ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesDataConnectionProviderFactory create(Provider backendConnectedServiceProvider, Provider googleFitConnectedServiceProvider, Provider resourceProvider, Provider currentTimeProvider, Provider timeFormatterProvider) {
        return new ConnectionFlowIntegrationModule_Companion_ProvidesConnectedServicesDataConnectionProviderFactory(backendConnectedServiceProvider, googleFitConnectedServiceProvider, resourceProvider, currentTimeProvider, timeFormatterProvider);
    }

    public static ConnectedServicesDataConnectionProvider providesConnectedServicesDataConnectionProvider(BackendConnectedServiceProvider backendConnectedServiceProvider, GoogleFitConnectedServiceProvider googleFitConnectedServiceProvider, ResourceProvider resourceProvider, CurrentTimeProvider currentTimeProvider, TimeFormatter timeFormatter) {
        ConnectedServicesDataConnectionProvider providesConnectedServicesDataConnectionProvider = ConnectionFlowIntegrationModule.Companion.providesConnectedServicesDataConnectionProvider(backendConnectedServiceProvider, googleFitConnectedServiceProvider, resourceProvider, currentTimeProvider, timeFormatter);
        // A null from the companion method ends in NullPointerException here.
        Preconditions.checkNotNullFromProvides(providesConnectedServicesDataConnectionProvider);
        return providesConnectedServicesDataConnectionProvider;
    }

    @Override
    public ConnectedServicesDataConnectionProvider get() {
        // Arguments are evaluated left to right, so the backend provider is queried first. If any
        // get() or cast throws, the companion method is never called and nothing is built.
        return providesConnectedServicesDataConnectionProvider((BackendConnectedServiceProvider) this.backendConnectedServiceProvider.get(), (GoogleFitConnectedServiceProvider) this.googleFitConnectedServiceProvider.get(), (ResourceProvider) this.resourceProvider.get(), (CurrentTimeProvider) this.currentTimeProvider.get(), (TimeFormatter) this.timeFormatterProvider.get());
    }
}
