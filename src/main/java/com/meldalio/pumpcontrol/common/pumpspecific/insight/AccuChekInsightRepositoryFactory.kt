/*
 * Builds the pump repository together with the background scope and arbiter it needs. The
 * manufacturer name is read once from resources and given to the pump-properties repository. A
 * single IO-dispatched scope serves as the arbiter's launch scope and as the repository's
 * background scope. Work started by either side therefore runs in that one scope.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight

import android.content.Context
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.AccuChekInsightRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.DefaultAccuChekInsightRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.SecureStoragePumpPropertiesRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionPropertiesRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal.DefaultArbiter
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.launchIn
import com.meldalio.pumpcontrol.common.shutdown.PumpControlEnabledProvider
import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.SecureStorageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AccuChekInsightRepositoryFactory {
    fun createAccuChekInsightRepository(
        context: Context,
        connectionPropertiesRepository: ConnectionPropertiesRepository,
        polygonStackFactory: PolygonStackFactory,
        secureStorageRepository: SecureStorageRepository,
        pumpControlEnabledProvider: PumpControlEnabledProvider,
        resourceProvider: ResourceProvider
    ): AccuChekInsightRepository {
        // Reads the same string resource as AccuChekInsightScannerFactory, so both get one
        // manufacturer name.
        val manufacturerName = resourceProvider.getString(R.string.pump_model_accuchek_insight)
        // Each call creates a new scope and a new arbiter, so two repositories from this factory
        // share neither.
        val scope = CoroutineScope(Dispatchers.IO)
        val arbiter = DefaultArbiter().apply {
            // launchIn runs inside apply, so the arbiter is already launched in the scope when it
            // is passed to the repository's constructor.
            launchIn(scope)
        }

        return DefaultAccuChekInsightRepository(
            context.applicationContext,
            polygonStackFactory,
            SecureStoragePumpPropertiesRepository(secureStorageRepository, manufacturerName),
            connectionPropertiesRepository,
            pumpControlEnabledProvider,
            secureStorageRepository,
            arbiter = arbiter,
            backgroundScope = scope,
        )
    }
}
