package com.meldalio.logbook.product.di

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.crossmodulenavigation.DawnDataSourceSwitchover
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter
import com.meldalio.logbook.product.LogbookDawnDataSourceSwitchover
import com.meldalio.logbook.product.LogbookProductRestarter
import com.meldalio.logbook.product.LogbookProductWorkerFactory
import com.meldalio.logbook.product.service.ProductOpenedTrackAppService
import ge.n_2
import u8.b_2

/**
 * Each binds method maps a concrete class to the interface consumers request, so swapping an
 * implementation only means changing a parameter type here.
 */
interface LogbookProductModule {

    fun bindsProductOpenedTrackAppService(
        service: ProductOpenedTrackAppService,
    ): AppService

    fun bindsProductRestarter(productRestarter: LogbookProductRestarter): ProductRestarter

    fun bindsDawnDataSourceSwitchover(
        switchover: LogbookDawnDataSourceSwitchover,
    ): DawnDataSourceSwitchover

    companion object {

        internal fun providesLogbookWorkManagerConfiguration(
            logbookProductWorkerFactory: LogbookProductWorkerFactory,
        ): b_2 {
            // Only pass literal arguments through as they are.
            val builder = n_2(22, false)
            // The worker factory must be set on the builder before b_2 reads it on the next line.
            // Setting it afterwards would leave the factory out of the result.
            builder.b = logbookProductWorkerFactory
            return b_2(builder)
        }
    }
}
