package com.meldalio.logbook;

import Fc.a_2;

import com.meldalio.appobservation.AppActivationObserver;

import uc.d_2;

/**
 * Returns a new service per get(). The observer is resolved on each call, so two services share an
 * observer only if that provider returns the same one.
 */
public final class TrackAppOpenAppService_Factory implements d_2 {
    private final a_2 appActivationObserverProvider;

    @Override
    public TrackAppOpenAppService get() {
        return newInstance((AppActivationObserver) appActivationObserverProvider.get());
    }

    public TrackAppOpenAppService_Factory(a_2 appActivationObserverProvider) {
        this.appActivationObserverProvider = appActivationObserverProvider;
    }

    public static TrackAppOpenAppService_Factory create(
            a_2 appActivationObserverProvider) {
        return new TrackAppOpenAppService_Factory(appActivationObserverProvider);
    }

    public static TrackAppOpenAppService newInstance(AppActivationObserver appActivationObserver) {
        return new TrackAppOpenAppService(appActivationObserver);
    }
}
