package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.resources.tools.ResourceProvider;

/**
 * Builds a new use case on every get() and asks the stored provider again each time; this class
 * keeps no instance.
 */
public final class GetHypoSettingsInfoUseCase_Factory implements zt.d_2 {
    private final zt.g_2 resourceProvider;

    private GetHypoSettingsInfoUseCase_Factory(zt.g_2 provider) {
        this.resourceProvider = provider;
    }

    public static GetHypoSettingsInfoUseCase_Factory create(zt.g_2 provider) {
        return new GetHypoSettingsInfoUseCase_Factory(provider);
    }

    public static GetHypoSettingsInfoUseCase newInstance(ResourceProvider resourceProvider) {
        return new GetHypoSettingsInfoUseCase(resourceProvider);
    }

    @Override
    public GetHypoSettingsInfoUseCase get() {
        return newInstance((ResourceProvider) this.resourceProvider.get());
    }
}
