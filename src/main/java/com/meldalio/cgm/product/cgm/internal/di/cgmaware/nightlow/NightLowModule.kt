/*
 * Dagger module for night low. It republishes the connectivity provider and night-low service it
 * was constructed with. It builds the alert-time use case from the graph's resource provider and
 * time formatter, and it supplies a view provider that shows the current CGM status in compact
 * mode.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow

import android.content.Context
import android.view.View
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.nightlow.PickNightLowAlertTimeUseCase
import com.meldalio.cgm.common.service.nightlow.NightLowService
import com.meldalio.cgm.feature.nightlow.android.result.TrendAndValueViewProvider
import com.meldalio.cgm.feature.status.StatusView
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
class NightLowModule(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val nightLowService: NightLowService,
) {

    @Provides
    fun providesNightLowService(): NightLowService = nightLowService

    /**
     * Unscoped, so each request gets a new provider instance.
     */
    @Provides
    fun providesCurrentTrendAndValueViewProvider(): TrendAndValueViewProvider =
        NightLowPredictTrendAndValueViewProvider()

    @Provides
    fun providesConnectivityStateProvider(): ConnectivityStateProvider =
        connectivityStateProvider

    @Provides
    fun providesPickNightLowTimeUseCase(
        resourceProvider: ResourceProvider,
        timeFormatter: TimeFormatter,
    ): PickNightLowAlertTimeUseCase =
        PickNightLowAlertTimeUseCase(
            resourceProvider = resourceProvider,
            timeFormatter = timeFormatter
        )

    class NightLowPredictTrendAndValueViewProvider : TrendAndValueViewProvider {

        override fun getCurrentTrendAndValueView(
            context: Context,
            coroutineScope: CoroutineScope,
            pairedCgm: PairedCgm,
        ): View {
            // Builds a new StatusView on every call and binds it to the caller's coroutine scope
            // and paired CGM.
            val view = StatusView(
                context = context
            )
            val binder = view.bind(
                coroutineScope = coroutineScope,
                pairedCgm = pairedCgm,
            )
            // Compact mode is posted to the view's message queue rather than set immediately, so
            // it runs after this method has returned the view.
            view.post { binder.setCompactMode(true, false) }
            return view
        }
    }
}
