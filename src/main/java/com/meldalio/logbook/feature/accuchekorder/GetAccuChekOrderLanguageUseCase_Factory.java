/*
 * Dagger factory for the order-language use case: create keeps the resource provider's Provider,
 * and each get call fetches a ResourceProvider and builds a new use case around it through
 * newInstance.
 */
package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAccuChekOrderLanguageUseCase_Factory implements Factory {
    private final Provider resourceProvider;

    private GetAccuChekOrderLanguageUseCase_Factory(Provider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public GetAccuChekOrderLanguageUseCase get() {
        // Fails with ClassCastException if the provider yields another type.
        return newInstance((ResourceProvider) resourceProvider.get());
    }

    public static GetAccuChekOrderLanguageUseCase_Factory create(
            Provider resourceProvider) {
        return new GetAccuChekOrderLanguageUseCase_Factory(resourceProvider);
    }

    public static GetAccuChekOrderLanguageUseCase newInstance(ResourceProvider resourceProvider) {
        return new GetAccuChekOrderLanguageUseCase(resourceProvider);
    }
}
