/*
 * Builds GetCgmSensorOptionsUseCase instances from a single ResourceProvider. get fetches it from
 * the stored Provider and passes it to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor;

import dagger.internal.Provider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class GetCgmSensorOptionsUseCase_Factory implements Factory<GetCgmSensorOptionsUseCase> {
    private final Provider<ResourceProvider> resourceProvider;

    public GetCgmSensorOptionsUseCase_Factory(Provider<ResourceProvider> provider) {
        this.resourceProvider = provider;
    }

    public GetCgmSensorOptionsUseCase get() {
        // Constructs a new use case on every call and keeps no instance.
        return newInstance(this.resourceProvider.get());
    }

    public static GetCgmSensorOptionsUseCase_Factory create(Provider<ResourceProvider> provider) {
        return new GetCgmSensorOptionsUseCase_Factory(provider);
    }

    /**
     * Usable directly when a ResourceProvider is already available.
     */
    public static GetCgmSensorOptionsUseCase newInstance(ResourceProvider resourceProvider) {
        return new GetCgmSensorOptionsUseCase(resourceProvider);
    }
}
