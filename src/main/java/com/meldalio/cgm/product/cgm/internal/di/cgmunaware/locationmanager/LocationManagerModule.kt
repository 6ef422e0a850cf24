/*
 * Maps ReverseGeocodeUseCase to its default implementation and creates an Android Geocoder from a
 * Context.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.locationmanager

import android.content.Context
import android.location.Geocoder
import com.meldalio.cgm.common.locationmanager.DefaultReverseGeocodeUseCase
import com.meldalio.cgm.common.locationmanager.ReverseGeocodeUseCase

interface LocationManagerModule {
    fun bindsReverseGeocodeUseCase(
        impl: DefaultReverseGeocodeUseCase
    ): ReverseGeocodeUseCase

    companion object {
        /**
         * Geocoder(context) uses the device's default locale.
         */
        fun providesGeocoder(context: Context): Geocoder = Geocoder(context)
    }
}
