/*
 * Produces ConfidenceFlowResourceProvider instances for Dagger by wrapping the app-wide
 * ResourceProvider. get fetches it from the stored provider and hands it to newInstance, which
 * calls the constructor.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceFlowResourceProvider_Factory implements Factory<ConfidenceFlowResourceProvider> {
    private final Provider<ResourceProvider> resourceProvider;

    private ConfidenceFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public static ConfidenceFlowResourceProvider_Factory create(Provider<ResourceProvider> resourceProvider) {
        return new ConfidenceFlowResourceProvider_Factory(resourceProvider);
    }

    public static ConfidenceFlowResourceProvider newInstance(ResourceProvider resourceProvider) {
        return new ConfidenceFlowResourceProvider(resourceProvider);
    }

    @Override // dagger.internal.Provider
    public ConfidenceFlowResourceProvider get() {
        // This factory keeps no instance, so each call builds a new ConfidenceFlowResourceProvider
        // around whatever ResourceProvider the provider returns.
        return newInstance(this.resourceProvider.get());
    }
}
