/*
 * Binds CountlyWrapperImpl as the implementation Dagger supplies wherever a CountlyWrapper is
 * requested.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.countly.CountlyWrapper
import com.meldalio.logbook.common.countly.CountlyWrapperImpl
import dagger.Binds
import dagger.Module

@Module
interface CountlyModule {

    @Binds
    fun bindsCountlyWrapper(wrapper: CountlyWrapperImpl): CountlyWrapper
}
