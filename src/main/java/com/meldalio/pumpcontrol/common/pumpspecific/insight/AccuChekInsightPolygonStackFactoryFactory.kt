/*
 * Builds the connection-properties repository and the polygon stack factory that the other
 * factories take as inputs. createConnectionPropertiesRepository only wraps the given secure
 * storage. createPolygonStackFactory takes such a repository together with a Bluetooth adapter. It
 * assembles a layer factory, a pairing helper with its crypto parts and a service factory into one
 * DefaultPolygonStackFactory. The class holds no state, so each call returns newly built objects.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.crypto.android.pseudorandom.DefaultTlsPseudoRandomFunction
import com.meldalio.crypto.android.rsa.DefaultRsaCipherFactory
import com.meldalio.crypto.android.rsa.DefaultRsaKeyFactory
import com.meldalio.crypto.android.securerandom.DefaultSecureRandom
import com.meldalio.pumpcontrol.common.entity.pump.NoOpAnomalyLog
import com.meldalio.pumpcontrol.common.pumpspecific.insight.internal.DefaultTimestampProvider
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionPropertiesRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DefaultConnectionPropertiesRepository
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DefaultPolygonLayerFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DefaultPolygonStackFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.DefaultServiceFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTLPairingHelper
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.HistoryReaderService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.RemoteControlService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.settingswriter.SettingsWriterService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader.StatusReaderService
import com.meldalio.securestorage.SecureStorageRepository

class AccuChekInsightPolygonStackFactoryFactory {
    fun createConnectionPropertiesRepository(
        secureStorageRepository: SecureStorageRepository,
    ): ConnectionPropertiesRepository {
        return DefaultConnectionPropertiesRepository(
            secureStorageRepository,
        )
    }

    fun createPolygonStackFactory(
        bluetoothAdapter: BluetoothAdapter,
        connectionPropertiesRepository: ConnectionPropertiesRepository
    ): PolygonStackFactory {
        // The one anomaly log instance is handed only to the layer factory below.
        val anomalyLog = NoOpAnomalyLog()
        // Only these four service ids are registered here, each with its one version as a list;
        // a service added elsewhere must be registered the same way.
        val serviceFactory = DefaultServiceFactory().apply {
            // Inside apply on each service object, id and version resolve to that service's
            // members. add resolves to the outer DefaultServiceFactory receiver, so each
            // registration lands in the same factory.
            SettingsWriterService.apply { add(id, listOf(version)) }
            HistoryReaderService.apply { add(id, listOf(version)) }
            RemoteControlService.apply { add(id, listOf(version)) }
            StatusReaderService.apply { add(id, listOf(version)) }
        }

        // Each call builds its own service factory, layer factory and crypto objects. Stacks from
        // two calls share only what the caller passes in and the constant peer EUI.
        return DefaultPolygonStackFactory(
            bluetoothAdapter,
            polygonLayerFactory = DefaultPolygonLayerFactory(
                anomalyLog = anomalyLog,
                pairingHelper = SaTLPairingHelper(
                    secureRandom = DefaultSecureRandom(),
                    rsaKeyFactory = DefaultRsaKeyFactory(),
                    rsaCipher = DefaultRsaCipherFactory().createNoneModeOAEPWithSHA1AndMGF1Padding(),
                    timestampProvider = DefaultTimestampProvider(),
                    pseudoRandomFunction = DefaultTlsPseudoRandomFunction()
                ),
                peerEui = AccuChekInsightIntegrationFactory.PEER_EUI
            ),
            connectionPropertiesRepository = connectionPropertiesRepository,
            serviceFactory = serviceFactory
        )
    }
}
