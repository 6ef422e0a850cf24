/*
 * Tells Dagger to satisfy every ModelRuntimeFactory request with DefaultModelRuntimeFactory, which
 * Dagger must itself be able to construct.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.ondeviceai.android.DefaultModelRuntimeFactory
import com.meldalio.logbook.common.ondeviceai.api.ModelRuntimeFactory
import dagger.Binds
import dagger.Module

@Module
internal interface OnDeviceAiModule {

    @Binds
    fun bindsModelRuntimeFactory(impl: DefaultModelRuntimeFactory): ModelRuntimeFactory

}
