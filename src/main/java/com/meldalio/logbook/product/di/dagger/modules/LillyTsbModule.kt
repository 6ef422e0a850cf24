/*
 * Supplies the LillyTsb pen wiring. The connection manager joins the multibound set of app
 * services, and two singletons form a chain: TempoSmartButtonFactory is built from the Context and
 * then handed to DefaultConnectedLillyTsbFactory.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.feature.pen.lillytsb.core.LillyTsbConnectionManager
import com.meldalio.logbook.feature.pen.lillytsb.sdk.ConnectedLillyTsbFactory
import com.meldalio.logbook.feature.pen.lillytsb.sdk.DefaultConnectedLillyTsbFactory
import com.meldalio.logbook.feature.pen.lillytsb.sdk.DefaultTempoSmartButtonFactory
import com.meldalio.logbook.feature.pen.lillytsb.sdk.TempoSmartButtonFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
internal interface LillyTsbModule {

    /**
     * Any code injecting Set<AppService> receives LillyTsbConnectionManager among its entries.
     */
    @Binds @IntoSet
    fun bindsLillyTsbConnectionManagerAppService(
        manager: LillyTsbConnectionManager
    ): AppService

    companion object {
        @Provides
        @Singleton
        fun provideConnectedLillyTsbFactory(
            tempoSmartButtonFactory: TempoSmartButtonFactory,
        ): ConnectedLillyTsbFactory = DefaultConnectedLillyTsbFactory(tempoSmartButtonFactory)

        @Provides
        @Singleton
        fun provideTempoSmartButtonFactory(
            context: Context,
        ): TempoSmartButtonFactory = DefaultTempoSmartButtonFactory(context)
    }
}
