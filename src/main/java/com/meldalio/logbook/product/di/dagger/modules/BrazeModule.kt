/*
 * Wires Braze into the graph: the initializer joins the Set<AppService> multibinding alongside the
 * other app services, and requests for BrazeTrack resolve to DefaultBrazeTrack.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.braze.BrazeTrack
import com.meldalio.logbook.feature.braze.BrazeInitializerAppService
import com.meldalio.logbook.feature.braze.DefaultBrazeTrack
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface BrazeModule {
    @Binds
    @IntoSet
    fun bindsBrazeInitializerAppService(service: BrazeInitializerAppService): AppService

    @Binds
    fun bindsBrazeTrack(track: DefaultBrazeTrack): BrazeTrack
}
