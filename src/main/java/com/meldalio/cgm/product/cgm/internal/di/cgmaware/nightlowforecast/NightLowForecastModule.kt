/*
 * A Dagger module that puts two objects built outside the graph, the connectivity state provider
 * and the night low forecast feature, into the graph. It also supplies the view provider for the
 * current trend and value. The two constructor instances are fixed, so every injection gets those
 * same objects.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlowforecast

import android.content.Context
import android.view.View
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.nightlowforecast.android.result.TrendAndValueViewProvider
import com.meldalio.cgm.feature.nightlowforecast.api.NightLowForecastFeature
import com.meldalio.cgm.feature.status.StatusView
import com.meldalio.connectivity.api.ConnectivityStateProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
internal class NightLowForecastModule(
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val nightLowForecastFeature: NightLowForecastFeature,
) {

    @Provides
    fun providesConnectivityStateProvider(): ConnectivityStateProvider = connectivityStateProvider

    @Provides
    fun providesNightLowForecastFeature(): NightLowForecastFeature = nightLowForecastFeature

    /**
     * This method is unscoped, so Dagger calls it for each request and every injection gets a new
     * provider instance.
     */
    @Provides
    fun providesCurrentTrendAndValueViewProvider(): TrendAndValueViewProvider = NightLowPredictTrendAndValueViewProvider()

    class NightLowPredictTrendAndValueViewProvider : TrendAndValueViewProvider {

        override fun getCurrentTrendAndValueView(
            context: Context,
            coroutineScope: CoroutineScope,
            pairedCgm: PairedCgm
        ): View {
            // The returned StatusView is already bound to the given scope and paired CGM, so
            // callers only need to add it to a layout.
            return StatusView(context).apply {
                bind(coroutineScope, pairedCgm)
            }
        }
    }
}
