/*
 * Creates the use case that updates a profile's enabled state. Its only dependency is the settings
 * provider, which is resolved in get and passed on through newInstance.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileEnabledStateUseCase_Factory implements Factory<UpdateProfileEnabledStateUseCase> {
    private final Provider<CgmSettingsProvider> cgmSettingsProvider;

    public UpdateProfileEnabledStateUseCase_Factory(Provider<CgmSettingsProvider> cgmSettingsProvider) {
        this.cgmSettingsProvider = cgmSettingsProvider;
    }

    @Override
    public UpdateProfileEnabledStateUseCase get() {
        // Nothing is cached here. Each call builds a separate use case around whatever settings
        // object the provider returns at that moment.
        return newInstance(this.cgmSettingsProvider.get());
    }

    public static UpdateProfileEnabledStateUseCase_Factory create(Provider<CgmSettingsProvider> cgmSettingsProvider) {
        return new UpdateProfileEnabledStateUseCase_Factory(cgmSettingsProvider);
    }

    public static UpdateProfileEnabledStateUseCase newInstance(CgmSettingsProvider cgmSettingsProvider) {
        return new UpdateProfileEnabledStateUseCase(cgmSettingsProvider);
    }
}
