/*
 * Dagger factory for AirshotOnboardingResourceProvider. create keeps a ResourceProvider handle and
 * a LocalisedSourceType handle, and each get resolves both and builds a new instance through
 * newInstance.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.logbook.common.device.api.LocalisedSourceType;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AirshotOnboardingResourceProvider_Factory implements Factory<AirshotOnboardingResourceProvider> {
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<LocalisedSourceType> localisedSourceTypeProvider;

    private AirshotOnboardingResourceProvider_Factory(Provider<ResourceProvider> resourceProvider, Provider<LocalisedSourceType> localisedSourceTypeProvider) {
        this.resourceProvider = resourceProvider;
        this.localisedSourceTypeProvider = localisedSourceTypeProvider;
    }

    @Override
    public AirshotOnboardingResourceProvider get() {
        // resourceProvider is resolved before localisedSourceTypeProvider, and both values reach
        // the constructor in that same order. A fresh object is returned on every call.
        return newInstance(this.resourceProvider.get(), this.localisedSourceTypeProvider.get());
    }

    public static AirshotOnboardingResourceProvider_Factory create(Provider<ResourceProvider> resourceProvider, Provider<LocalisedSourceType> localisedSourceTypeProvider) {
        return new AirshotOnboardingResourceProvider_Factory(resourceProvider, localisedSourceTypeProvider);
    }

    /**
     * Lets a caller build the resource provider directly when both dependencies are already in
     * hand.
     */
    public static AirshotOnboardingResourceProvider newInstance(ResourceProvider resourceProvider, LocalisedSourceType localisedSourceType) {
        return new AirshotOnboardingResourceProvider(resourceProvider, localisedSourceType);
    }
}
