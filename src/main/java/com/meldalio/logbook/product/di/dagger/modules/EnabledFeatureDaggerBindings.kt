/*
 * Binds the default enabled-feature implementations to their API interfaces. One store class
 * serves both the provider and the store interfaces, and a separate class handles sync.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.enabledfeature.android.DefaultEnabledFeatureStore
import com.meldalio.logbook.common.enabledfeature.android.DefaultEnabledFeatureSync
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureSync

import dagger.Binds
import dagger.Module

/**
 * This is interface needed by dagger to wire up the enabled feature provider.
 */
@Module
internal interface EnabledFeatureDaggerBindings {
    /**
     * Provider and store both resolve to DefaultEnabledFeatureStore. They share one instance only
     * if that class is scoped; otherwise each request builds a new one.
     */
    @Binds
    fun providesEnabledFeatureProvider(store: DefaultEnabledFeatureStore): EnabledFeatureProvider

    @Binds
    fun providesEnabledFeatureStore(store: DefaultEnabledFeatureStore): EnabledFeatureStore

    @Binds
    fun bindsEnabledFeatureSync(sync: DefaultEnabledFeatureSync): EnabledFeatureSync
}
