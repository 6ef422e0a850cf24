/*
 * A Dagger module that binds the concrete tracker class as the app's MarketingTrack, so consumers
 * depend only on the interface.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.marketingtracker.MarketingTrack
import com.meldalio.logbook.feature.adjust.AdjustMarketingTrack
import dagger.Binds
import dagger.Module

@Module
interface MarketingTrackerModule {

    @Binds
    fun bindsMarketingTrack(
        track: AdjustMarketingTrack
    ): MarketingTrack
}
