/*
 * Dagger factory for the device-description URL use case, which combines the order-language use
 * case, the user-country-info use case and a resource provider. create stores the three providers;
 * each get call fetches one value from each, casts it and builds a new use case through
 * newInstance, in constructor order.
 */
package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDeviceDescriptionUrlUseCase_Factory implements Factory {
    /**
     * Yields the language use case, whose constructor takes only a ResourceProvider.
     */
    private final Provider getAccuChekOrderLanguageProvider;
    /**
     * Yields the country-info use case, built from the glucose measurement store, a resource
     * provider and the user profile store.
     */
    private final Provider getUserCountryInfoProvider;
    private final Provider resourceProvider;

    private GetDeviceDescriptionUrlUseCase_Factory(
            Provider getAccuChekOrderLanguageProvider,
            Provider getUserCountryInfoProvider,
            Provider resourceProvider) {
        this.getAccuChekOrderLanguageProvider = getAccuChekOrderLanguageProvider;
        this.getUserCountryInfoProvider = getUserCountryInfoProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public GetDeviceDescriptionUrlUseCase get() {
        return newInstance((GetAccuChekOrderLanguageUseCase) getAccuChekOrderLanguageProvider.get(), (GetUserCountryInfoUseCase) getUserCountryInfoProvider.get(), (ResourceProvider) resourceProvider.get());
    }

    public static GetDeviceDescriptionUrlUseCase_Factory create(
            Provider getAccuChekOrderLanguageProvider,
            Provider getUserCountryInfoProvider,
            Provider resourceProvider) {
        return new GetDeviceDescriptionUrlUseCase_Factory(getAccuChekOrderLanguageProvider, getUserCountryInfoProvider, resourceProvider);
    }

    public static GetDeviceDescriptionUrlUseCase newInstance(GetAccuChekOrderLanguageUseCase getAccuChekOrderLanguage, GetUserCountryInfoUseCase getUserCountryInfo, ResourceProvider resourceProvider) {
        return new GetDeviceDescriptionUrlUseCase(getAccuChekOrderLanguage, getUserCountryInfo, resourceProvider);
    }
}
