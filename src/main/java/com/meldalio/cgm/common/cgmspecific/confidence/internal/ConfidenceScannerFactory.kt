/*
 * Wires the Confidence scanning stack. It builds one DefaultPairableConfidenceFactory from the
 * given dependencies and hands it, together with the same LeScanner, to a
 * DefaultConfidenceScanner. That scanner also gets a bonded check backed by the repository.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceControllerFactory
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.ConfidenceRepository
import com.meldalio.cgm.common.mdiam.MdiamCertificateStore
import com.meldalio.cgm.common.notification.NotificationChannelCreator
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

internal class ConfidenceScannerFactory {

    fun createConfidenceScanner(
        leScanner: LeScanner,
        resourceProvider: ResourceProvider,
        confidenceControllerFactory: ConfidenceControllerFactory,
        alsDataExchangeStore: AlsDataExchangeStore,
        confidenceRepository: ConfidenceRepository,
        channelCreator: NotificationChannelCreator,
        config: AppBuildConfig,
        mdiamCertificateStore: MdiamCertificateStore,
    ): ConfidenceScanner {
        // The localized model name is read once here and shared by every device the factory
        // creates.
        val modelName = resourceProvider.getString(R.string.CGM_accuChekSmartGuide)
        val pairableConfidenceFactory = DefaultPairableConfidenceFactory(
            modelName,
            leScanner,
            confidenceControllerFactory,
            alsDataExchangeStore,
            confidenceRepository,
            channelCreator,
            config,
            mdiamCertificateStore,
        )
        // The lambda treats a device as already bonded when confidenceRepository holds its
        // address. ConfidenceScan uses this check to skip devices the app already stores.
        return DefaultConfidenceScanner(
            leScanner,
            pairableConfidenceFactory,
            { device: BluetoothDevice -> confidenceRepository.contains(device.address) },
        )
    }
}
