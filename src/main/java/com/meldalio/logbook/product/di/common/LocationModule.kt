/*
 * Binds the default location-access store and reverse-geocode use case to their interfaces and
 * supplies an Android Geocoder built from the injected Context.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import android.location.Geocoder
import com.meldalio.common.location.DefaultReverseGeocodeUseCase
import com.meldalio.common.location.ReverseGeocodeUseCase
import com.meldalio.logbook.feature.location.store.AllowLocationAccessStore
import com.meldalio.logbook.feature.location.store.DefaultAllowLocationAccessStore
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface LocationModule {
    @Binds
    fun bindsAllowLocationAccessStore(impl: DefaultAllowLocationAccessStore): AllowLocationAccessStore

    @Binds
    fun bindsReverseGeocodeUseCase(impl: DefaultReverseGeocodeUseCase): ReverseGeocodeUseCase

    companion object {
        /**
         * Not scoped, so every injection point gets a new Geocoder built from whatever Context the
         * graph binds.
         */
        @Provides
        @JvmName("providesGeocoder\$logbook_android_product_logbook_release")
        internal fun providesGeocoder(context: Context) = Geocoder(context)
    }
}
