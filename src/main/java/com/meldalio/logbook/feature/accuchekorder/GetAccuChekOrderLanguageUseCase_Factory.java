package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new GetAccuChekOrderLanguageUseCase on every get() and fetches resourceProvider's value
 * each time. A value that is not a ResourceProvider throws ClassCastException.
 */
public final class GetAccuChekOrderLanguageUseCase_Factory implements d_2 {
    private final g_2 resourceProvider;

    private GetAccuChekOrderLanguageUseCase_Factory(g_2 resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public GetAccuChekOrderLanguageUseCase get() {
        return newInstance((ResourceProvider) resourceProvider.get());
    }

    public static GetAccuChekOrderLanguageUseCase_Factory create(
            g_2 resourceProvider) {
        return new GetAccuChekOrderLanguageUseCase_Factory(resourceProvider);
    }

    public static GetAccuChekOrderLanguageUseCase newInstance(ResourceProvider resourceProvider) {
        return new GetAccuChekOrderLanguageUseCase(resourceProvider);
    }
}
