/*
 * Registers the Braze initializer as one more AppService in the multibound set. It also supplies
 * DefaultBrazeTrack wherever BrazeTrack is injected.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.braze.BrazeTrack
import com.meldalio.logbook.feature.braze.BrazeInitializerAppService
import com.meldalio.logbook.feature.braze.DefaultBrazeTrack
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface BrazeIntegrationModule {
    @Binds
    @IntoSet
    fun bindsBrazeInitializerAppService(service: BrazeInitializerAppService): AppService

    @Binds
    fun bindsBrazeTrack(track: DefaultBrazeTrack): BrazeTrack
}
