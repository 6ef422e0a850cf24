/*
 * Turns a device found by scanning into a `PairableConfidence`. Each method parses the
 * manufacturer-specific advertisement bytes with `readConfidenceManufacturerData`. It then wraps
 * the parsed data, the device, its name and the dependencies held by the factory.
 * `createPairableConfidence` yields a `DefaultPairableConfidence` for a new sensor.
 * `createReplaceableConfidence` yields a `DefaultReplaceableConfidence` that additionally carries
 * the `CgmId` it stands in for.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceControllerFactory
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.ConfidenceRepository
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.mdiam.MdiamCertificateStore
import com.meldalio.cgm.common.notification.NotificationChannelCreator
import com.meldalio.time.core.CurrentTime

/**
 * `modelName` and every other constructor value are handed unchanged to each object produced, so
 * all of them share the same controller factory, exchange store, repository and certificate store.
 */
internal class DefaultPairableConfidenceFactory(
    private val modelName: String,
    private val leScanner: LeScanner,
    private val confidenceControllerFactory: ConfidenceControllerFactory,
    private val alsDataExchangeStore: AlsDataExchangeStore,
    private val confidenceRepository: ConfidenceRepository,
    private val channelCreator: NotificationChannelCreator,
    private val config: AppBuildConfig,
    private val mdiamCertificateStore: MdiamCertificateStore
) : PairableConfidenceFactory {

    override fun createPairableConfidence(
        friendlyDeviceName: String,
        manufacturerSpecificData: ByteArray,
        device: BluetoothDevice
    ): PairableConfidence {
        // Parsing happens here, when the object is created, so the resulting object holds the
        // manufacturer data as it was read at this point.
        val data = DataReader(manufacturerSpecificData).readConfidenceManufacturerData()
        // `discoveredAt` is taken from `CurrentTime` at the moment this method runs.
        return InternalPairableConfidence.DefaultPairableConfidence(
            name = friendlyDeviceName,
            modelName = modelName,
            confidenceManufacturerData = data,
            pairableDevice = device,
            confidenceControllerFactory = confidenceControllerFactory,
            alsDataExchangeStore = alsDataExchangeStore,
            leScanner = leScanner,
            confidenceRepository = confidenceRepository,
            channelCreator = channelCreator,
            config = config,
            mdiamCertificateStore = mdiamCertificateStore,
            discoveredAt = CurrentTime.getNowInstant()
        )
    }

    /**
     * Same steps as `createPairableConfidence`, with the given `cgmId` added so the result is tied
     * to an existing CGM.
     */
    override fun createReplaceableConfidence(
        cgmId: CgmId,
        friendlyDeviceName: String,
        manufacturerSpecificData: ByteArray,
        device: BluetoothDevice
    ): PairableConfidence {
        val data =
            DataReader(manufacturerSpecificData).readConfidenceManufacturerData()
        // `discoveredAt` is stamped with the time this method is called, as in the pairable case.
        return InternalPairableConfidence.DefaultReplaceableConfidence(
            cgmId = cgmId,
            name = friendlyDeviceName,
            modelName = modelName,
            confidenceManufacturerData = data,
            pairableDevice = device,
            confidenceControllerFactory = confidenceControllerFactory,
            alsDataExchangeStore = alsDataExchangeStore,
            leScanner = leScanner,
            confidenceRepository = confidenceRepository,
            channelCreator = channelCreator,
            config = config,
            mdiamCertificateStore = mdiamCertificateStore,
            discoveredAt = CurrentTime.getNowInstant()
        )
    }
}
