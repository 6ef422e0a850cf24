/*
 * Supplies IsBasalRateSettingVisibleUseCase instances to the injection graph. Two providers are
 * kept at creation, one for enabled features and one for the user therapy store. The get method
 * reads each once and hands both to newInstance, which passes them to the constructor in the same
 * order.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

public final class IsBasalRateSettingVisibleUseCase_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider enabledFeatureProvider;
    private final dagger.internal.Provider userTherapyStoreProvider;

    /**
     * Argument order matters: the first provider must supply an EnabledFeatureProvider and the
     * second a UserTherapyStore. A swap only shows up when get runs, as a ClassCastException.
     */
    private IsBasalRateSettingVisibleUseCase_Factory(dagger.internal.Provider provider, dagger.internal.Provider provider2) {
        this.enabledFeatureProvider = provider;
        this.userTherapyStoreProvider = provider2;
    }

    public static IsBasalRateSettingVisibleUseCase_Factory create(dagger.internal.Provider provider, dagger.internal.Provider provider2) {
        return new IsBasalRateSettingVisibleUseCase_Factory(provider, provider2);
    }

    public static IsBasalRateSettingVisibleUseCase newInstance(EnabledFeatureProvider enabledFeatureProvider, UserTherapyStore userTherapyStore) {
        return new IsBasalRateSettingVisibleUseCase(enabledFeatureProvider, userTherapyStore);
    }

    @Override
    public IsBasalRateSettingVisibleUseCase get() {
        // Each call reads both providers again and builds a new use case.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (UserTherapyStore) this.userTherapyStoreProvider.get());
    }
}
