/*
 * Dagger module that exposes CurrentActivityProviderAppService under two types: as one element of
 * the AppService set and as the CurrentActivityProvider.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProviderAppService

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface CurrentActivityModule {

    @Binds
    @IntoSet
    fun bindCurrentActivityProviderAppService(
        service: CurrentActivityProviderAppService
    ): AppService

    @Binds
    fun bindCurrentActivityProvider(
        service: CurrentActivityProviderAppService
    ): CurrentActivityProvider
}
