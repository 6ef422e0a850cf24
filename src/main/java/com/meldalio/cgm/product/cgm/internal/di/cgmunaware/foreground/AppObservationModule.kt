/*
 * Returns the same AppActivationObserver instance it was constructed with, on every call.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.foreground

import com.meldalio.appobservation.AppActivationObserver

class AppObservationModule(private val appActivationObserver: AppActivationObserver) {

    fun providesAppActivationObserver(): AppActivationObserver = appActivationObserver
}
