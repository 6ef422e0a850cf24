/*
 * Dagger module binding CountlyWrapperImpl as the implementation injected wherever the
 * CountlyWrapper interface is requested.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.countly.CountlyWrapper
import com.meldalio.logbook.common.countly.CountlyWrapperImpl

import dagger.Binds
import dagger.Module

@Module
interface CountlyModule {
    @Binds
    fun bindsCountlyWrapper(wrapper: CountlyWrapperImpl): CountlyWrapper
}
