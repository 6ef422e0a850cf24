/*
 * Creates the provider of the currently active glucose alarm profile from three inputs: a
 * time-change observer, the settings source and a coroutine scope. The factory keeps one provider
 * for each input and resolves them only inside get. get passes the resolved values in constructor
 * order to newInstance. Every get call makes a new instance. Whether the observer or scope is
 * shared between those instances depends on how their providers are bound.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator;

import javax.inject.Provider;

import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ActiveGlucoseAlarmProfileProvider_Factory implements Factory<ActiveGlucoseAlarmProfileProvider> {
    private final Provider<TimeChangedObserver> timeChangedObserverProvider;
    private final Provider<CgmSettingsProvider> cgmSettingsProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public ActiveGlucoseAlarmProfileProvider_Factory(Provider<TimeChangedObserver> timeChangedObserverProvider, Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.timeChangedObserverProvider = timeChangedObserverProvider;
        this.cgmSettingsProvider = cgmSettingsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    @Override
    public ActiveGlucoseAlarmProfileProvider get() {
        // The observer is requested first, then settings, then scope. A failure in any provider
        // stops construction before the constructor runs.
        return newInstance(this.timeChangedObserverProvider.get(), this.cgmSettingsProvider.get(), this.coroutineScopeProvider.get());
    }

    public static ActiveGlucoseAlarmProfileProvider_Factory create(Provider<TimeChangedObserver> timeChangedObserverProvider, Provider<CgmSettingsProvider> cgmSettingsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new ActiveGlucoseAlarmProfileProvider_Factory(timeChangedObserverProvider, cgmSettingsProvider, coroutineScopeProvider);
    }

    /**
     * Direct path for callers that already have the three values. It performs no checks and simply
     * forwards them.
     */
    public static ActiveGlucoseAlarmProfileProvider newInstance(TimeChangedObserver timeChangedObserver, CgmSettingsProvider cgmSettingsProvider, CoroutineScope coroutineScope) {
        return new ActiveGlucoseAlarmProfileProvider(timeChangedObserver, cgmSettingsProvider, coroutineScope);
    }
}
