/*
 * Exposes the single CurrentActivityProviderAppService type under two interfaces, AppService and
 * CurrentActivityProvider, through Dagger @Binds aliases.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProviderAppService
import dagger.Binds
import dagger.Module

@Module
interface CurrentActivityModule {

    @Binds
    fun bindCurrentActivityProviderAppService(
        service: CurrentActivityProviderAppService
    ): AppService

    @Binds
    fun bindCurrentActivityProvider(
        service: CurrentActivityProviderAppService
    ): CurrentActivityProvider
}
