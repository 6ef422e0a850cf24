/*
 * Provides the pediatric shared preferences and the mitigation store built on them, both as
 * singletons. The preferences binding feeds the store's provider, so the store and any other
 * consumer of PediatricSharedPrefs see the same preferences instance within the component that
 * holds this module.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.DefaultPediatricSharedPrefs
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricSharedPrefs

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
interface MultiDeviceUsageModule {
    @Binds
    @Singleton
    fun bindPediatricSharedPrefs(pediatricPrefs: DefaultPediatricSharedPrefs): PediatricSharedPrefs

    @Module
    companion object {
        @Provides
        @Singleton
        fun providePediatricMitigationStore(
            sharedPrefs: PediatricSharedPrefs,
        ): PediatricMitigationStore = PediatricMitigationStore(sharedPrefs)
    }
}
