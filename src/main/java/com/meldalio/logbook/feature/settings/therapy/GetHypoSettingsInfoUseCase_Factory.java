/*
 * Builds GetHypoSettingsInfoUseCase objects for dependency injection by pulling a ResourceProvider
 * from the stored provider and passing it to the constructor through newInstance.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.resources.tools.ResourceProvider;

public final class GetHypoSettingsInfoUseCase_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider resourceProvider;

    private GetHypoSettingsInfoUseCase_Factory(dagger.internal.Provider provider) {
        this.resourceProvider = provider;
    }

    public static GetHypoSettingsInfoUseCase_Factory create(dagger.internal.Provider provider) {
        return new GetHypoSettingsInfoUseCase_Factory(provider);
    }

    public static GetHypoSettingsInfoUseCase newInstance(ResourceProvider resourceProvider) {
        return new GetHypoSettingsInfoUseCase(resourceProvider);
    }

    @Override
    public GetHypoSettingsInfoUseCase get() {
        // Every call constructs a new use case. The provider must yield a ResourceProvider, or the
        // cast throws ClassCastException.
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
