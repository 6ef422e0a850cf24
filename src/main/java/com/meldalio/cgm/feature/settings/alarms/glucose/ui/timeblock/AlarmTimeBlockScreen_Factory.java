/*
 * Builds AlarmTimeBlockScreen instances for Dagger: create wraps a view model provider, and each
 * get call fetches one view model from it and passes it through newInstance to a new screen.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmTimeBlockScreen_Factory implements Factory {
    private final Provider viewModelProvider;

    private AlarmTimeBlockScreen_Factory(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static AlarmTimeBlockScreen_Factory create(Provider provider) {
        return new AlarmTimeBlockScreen_Factory(provider);
    }

    public static AlarmTimeBlockScreen newInstance(AlarmTimeBlockViewModel alarmTimeBlockViewModel) {
        return new AlarmTimeBlockScreen(alarmTimeBlockViewModel);
    }

    @Override
    public AlarmTimeBlockScreen get() {
        // The fetched value is cast unchecked, so a provider of another type throws
        // ClassCastException here.
        return newInstance((AlarmTimeBlockViewModel) this.viewModelProvider.get());
    }
}
