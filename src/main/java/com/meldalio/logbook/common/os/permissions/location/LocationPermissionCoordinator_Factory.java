/*
 * Supplies LocationPermissionCoordinator instances to Dagger. create wraps a provider of
 * CheckPermissionUseCase, and each get call pulls a use case from that provider and hands it
 * through newInstance to the coordinator's constructor.
 */
package com.meldalio.logbook.common.os.permissions.location;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionCoordinator_Factory implements Factory {
    /**
     * Read on every get call. The provider is raw, so the cast in get is the only type check, and
     * a provider of the wrong type fails there with a ClassCastException.
     */
    private final Provider checkPermissionUseCaseProvider;

    private LocationPermissionCoordinator_Factory(Provider provider) {
        this.checkPermissionUseCaseProvider = provider;
    }

    public static LocationPermissionCoordinator_Factory create(Provider provider) {
        return new LocationPermissionCoordinator_Factory(provider);
    }

    /**
     * Lets callers build a coordinator from an already-resolved use case without going through a
     * provider.
     */
    public static LocationPermissionCoordinator newInstance(CheckPermissionUseCase checkPermissionUseCase) {
        return new LocationPermissionCoordinator(checkPermissionUseCase);
    }

    @Override
    public LocationPermissionCoordinator get() {
        return newInstance((CheckPermissionUseCase) this.checkPermissionUseCaseProvider.get());
    }
}
