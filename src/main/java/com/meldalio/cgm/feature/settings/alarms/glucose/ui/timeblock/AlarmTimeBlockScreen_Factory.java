package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock;

import zt.d_2;
import zt.g_2;

/**
 * Builds an AlarmTimeBlockScreen from whatever viewModelProvider yields. get() asks
 * viewModelProvider again on every call rather than caching a screen.
 */
public final class AlarmTimeBlockScreen_Factory implements d_2 {
    private final g_2 viewModelProvider;

    private AlarmTimeBlockScreen_Factory(g_2 viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static AlarmTimeBlockScreen_Factory create(g_2 provider) {
        return new AlarmTimeBlockScreen_Factory(provider);
    }

    public static AlarmTimeBlockScreen newInstance(AlarmTimeBlockViewModel alarmTimeBlockViewModel) {
        return new AlarmTimeBlockScreen(alarmTimeBlockViewModel);
    }

    @Override
    public AlarmTimeBlockScreen get() {
        return newInstance((AlarmTimeBlockViewModel) this.viewModelProvider.get());
    }
}
