/*
 * Routes requests for both EnabledFeatureStore and EnabledFeatureProvider to
 * DefaultEnabledFeatureStore, and the internal modifier limits use of this module to its own
 * Kotlin module.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.enabledfeature.android.DefaultEnabledFeatureStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import dagger.Binds
import dagger.Module

/**
 * The suppression silences the detekt rule on function count, even though only two binding
 * functions are declared here.
 */
@Suppress("TooManyFunctions")
@Module
internal interface EnabledFeatureProductModule {

    @Binds
    fun providesEnabledFeatureStore(store: DefaultEnabledFeatureStore): EnabledFeatureStore

    @Binds
    fun providesEnabledFeatureProvider(store: DefaultEnabledFeatureStore): EnabledFeatureProvider
}
