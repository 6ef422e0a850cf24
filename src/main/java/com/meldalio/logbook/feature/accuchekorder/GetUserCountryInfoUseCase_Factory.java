/*
 * Dagger factory for the user-country-info use case: create stores providers for the glucose
 * measurement store, a resource provider and the user profile store, and each get call fetches one
 * value from each, casts it and builds a new use case through newInstance.
 */
package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserCountryInfoUseCase_Factory implements Factory {
    private final Provider glucoseConcentrationMeasurementStoreProvider;

    private final Provider resourceProvider;

    private final Provider userProfileStoreProvider;

    /**
     * Private so that instances come only through create; the three providers are stored uncalled.
     */
    private GetUserCountryInfoUseCase_Factory(
            Provider glucoseConcentrationMeasurementStoreProvider,
            Provider resourceProvider,
            Provider userProfileStoreProvider) {
        this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
        this.resourceProvider = resourceProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    @Override
    public GetUserCountryInfoUseCase get() {
        // Each provider is called once per get, left to right; a wrong type from any of them
        // throws ClassCastException before the use case is built.
        return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
    }

    public static GetUserCountryInfoUseCase_Factory create(
            Provider glucoseConcentrationMeasurementStoreProvider,
            Provider resourceProvider,
            Provider userProfileStoreProvider) {
        return new GetUserCountryInfoUseCase_Factory(glucoseConcentrationMeasurementStoreProvider, resourceProvider, userProfileStoreProvider);
    }

    /**
     * Builds the use case from ready instances.
     */
    public static GetUserCountryInfoUseCase newInstance(GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore, ResourceProvider resourceProvider, UserProfileStore userProfileStore) {
        return new GetUserCountryInfoUseCase(glucoseConcentrationMeasurementStore, resourceProvider, userProfileStore);
    }
}
