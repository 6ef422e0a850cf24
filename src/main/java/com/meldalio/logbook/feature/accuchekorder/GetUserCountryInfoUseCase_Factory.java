package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new GetUserCountryInfoUseCase on every get(). The fields are declared alphabetically,
 * and create, get() and newInstance all keep that same order.
 */
public final class GetUserCountryInfoUseCase_Factory implements d_2 {
    private final g_2 glucoseConcentrationMeasurementStoreProvider;

    private final g_2 resourceProvider;

    private final g_2 userProfileStoreProvider;

    /**
     * All three fields share one type, so a swap in create still compiles. It only fails as a
     * ClassCastException in get().
     */
    private GetUserCountryInfoUseCase_Factory(
            g_2 glucoseConcentrationMeasurementStoreProvider,
            g_2 resourceProvider,
            g_2 userProfileStoreProvider) {
        this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
        this.resourceProvider = resourceProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
    }

    @Override
    public GetUserCountryInfoUseCase get() {
        return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
    }

    public static GetUserCountryInfoUseCase_Factory create(
            g_2 glucoseConcentrationMeasurementStoreProvider,
            g_2 resourceProvider,
            g_2 userProfileStoreProvider) {
        return new GetUserCountryInfoUseCase_Factory(glucoseConcentrationMeasurementStoreProvider, resourceProvider, userProfileStoreProvider);
    }

    public static GetUserCountryInfoUseCase newInstance(GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore, ResourceProvider resourceProvider, UserProfileStore userProfileStore) {
        return new GetUserCountryInfoUseCase(glucoseConcentrationMeasurementStore, resourceProvider, userProfileStore);
    }
}
