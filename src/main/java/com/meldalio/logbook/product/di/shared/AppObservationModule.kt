/*
 * Declares a binding whose method takes an AndroidAppActivationObserver and returns it typed as
 * the general AppActivationObserver.
 */
package com.meldalio.logbook.product.di.shared

import com.meldalio.appobservation.AndroidAppActivationObserver
import com.meldalio.appobservation.AppActivationObserver

public interface AppObservationModule {

    public fun bindsAppActivationObserver(appActivationObserver: AndroidAppActivationObserver): AppActivationObserver
}
