/*
 * Builds a scanner from the classic Bluetooth scanner and a factory for pairable pump objects.
 * That factory receives the manufacturer name from resources, the stack factory and repository
 * passed in, and two constants from AccuChekInsightIntegrationFactory. Those constants are the
 * peer model number and the application class.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight

import android.content.Context
import com.meldalio.bluecandy.api.scanning.ClassicScanner
import com.meldalio.pumpcontrol.common.notification.DefaultNotificationChannelCreator
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.AccuChekInsightRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.AccuChekInsightScanner
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.DefaultAccuChekInsightScanner
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.DefaultPairableAccuChekInsightFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class AccuChekInsightScannerFactory {
    fun createAccuChekInsightScanner(
        context: Context,
        polygonStackFactory: PolygonStackFactory,
        classicScanner: ClassicScanner,
        resourceProvider: ResourceProvider,
        accuChekInsightRepository: AccuChekInsightRepository
    ): AccuChekInsightScanner {
        // Reads the same string resource as AccuChekInsightRepositoryFactory, so scanner and
        // repository get one manufacturer name.
        val manufacturerName = resourceProvider.getString(R.string.pump_model_accuchek_insight)

        return DefaultAccuChekInsightScanner(
            classicScanner,
            pairableAccuChekInsightFactory = DefaultPairableAccuChekInsightFactory(
                manufacturerName,
                polygonStackFactory,
                accuChekInsightRepository,
                peerModelNumber = AccuChekInsightIntegrationFactory.PEER_MODEL_NUMBER,
                notificationChannelCreator = DefaultNotificationChannelCreator(context.applicationContext),
                applicationClass = AccuChekInsightIntegrationFactory.APPLICATION_CLASS
            )
        )
    }
}
