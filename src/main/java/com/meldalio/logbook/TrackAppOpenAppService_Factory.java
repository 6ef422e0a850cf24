/*
 * Builds TrackAppOpenAppService around an AppActivationObserver, taking the observer from its
 * provider on each get() and passing it to newInstance.
 */
package com.meldalio.logbook;

import com.meldalio.appobservation.AppActivationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAppOpenAppService_Factory implements Factory<TrackAppOpenAppService> {
    private final Provider<AppActivationObserver> appActivationObserverProvider;

    @Override
    public TrackAppOpenAppService get() {
        // A new service is created on every call; services share one observer only if the provider
        // returns the same object each time.
        return newInstance((AppActivationObserver) appActivationObserverProvider.get());
    }

    public TrackAppOpenAppService_Factory(Provider<AppActivationObserver> appActivationObserverProvider) {
        this.appActivationObserverProvider = appActivationObserverProvider;
    }

    public static TrackAppOpenAppService_Factory create(
            Provider<AppActivationObserver> appActivationObserverProvider) {
        return new TrackAppOpenAppService_Factory(appActivationObserverProvider);
    }

    public static TrackAppOpenAppService newInstance(AppActivationObserver appActivationObserver) {
        return new TrackAppOpenAppService(appActivationObserver);
    }
}
