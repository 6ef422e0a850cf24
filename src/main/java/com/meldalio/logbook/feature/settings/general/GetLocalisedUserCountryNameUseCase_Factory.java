/*
 * Builds a GetLocalisedUserCountryNameUseCase from a resource provider and a user profile store
 * provider, asking both providers for a value on every get call, so whether instances are shared
 * depends on those providers. newInstance takes already resolved dependencies, so a caller holding
 * both objects can build the use case without providers.
 */
package com.meldalio.logbook.feature.settings.general;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLocalisedUserCountryNameUseCase_Factory implements Factory {
    private final Provider resourceProvider;
    private final Provider userProfileStoreProvider;

    private GetLocalisedUserCountryNameUseCase_Factory(Provider resourceProvider, Provider userProfileStoreProvider) {
        this.resourceProvider = resourceProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    public static GetLocalisedUserCountryNameUseCase_Factory create(Provider resourceProvider, Provider userProfileStoreProvider) {
        return new GetLocalisedUserCountryNameUseCase_Factory(resourceProvider, userProfileStoreProvider);
    }

    public static GetLocalisedUserCountryNameUseCase newInstance(ResourceProvider resourceProvider, UserProfileStore userProfileStore) {
        return new GetLocalisedUserCountryNameUseCase(resourceProvider, userProfileStore);
    }

    @Override
    public GetLocalisedUserCountryNameUseCase get() {
        // The casts assume each provider yields the matching type; a mismatch fails here with
        // ClassCastException.
        return newInstance((ResourceProvider) resourceProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
    }
}
