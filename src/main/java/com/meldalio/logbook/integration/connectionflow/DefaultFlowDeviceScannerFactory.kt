/*
 * Maps a scanner id string to one of twelve injected scanner providers and returns that provider's
 * scanner. Only the matching provider's get() is called, so no other scanner is obtained. Ids are
 * exact, case-sensitive strings, and an unknown id throws.
 */
package com.meldalio.logbook.integration.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScannerFactory
import javax.inject.Provider

/**
 * The parameter names do not all follow the ids: "and_factory" uses the uc352ble provider and
 * "and_bpm_factory" uses the ua651ble provider.
 */
class DefaultFlowDeviceScannerFactory(
    private val avivaFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val contourFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val guideFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val guidemeFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val instantFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val mobileFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val performaFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val ua651bleFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val uc352bleFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val reliOnPlatinumFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val exactaGlanceFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val confidenceFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
) : FlowDeviceScannerFactory {

    /**
     * Each call invokes get() again. Whether the result is a new scanner or a shared one depends
     * on how the provider is bound. Any id not listed, including an empty string, throws
     * IllegalArgumentException.
     */
    override fun create(id: String): FlowDeviceScanner<*> {

        // Matching is by exact string: "ConfidenceFactory" must keep its casing, unlike the
        // snake_case ids.
        return when (id) {
            "exacta_glance_factory" -> exactaGlanceFlowDeviceScannerProvider.get()
            "ConfidenceFactory" -> confidenceFlowDeviceScannerProvider.get()
            "and_factory" -> uc352bleFlowDeviceScannerProvider.get()
            "guideme_factory" -> guidemeFlowDeviceScannerProvider.get()
            "guide_factory" -> guideFlowDeviceScannerProvider.get()
            "performa_factory" -> performaFlowDeviceScannerProvider.get()
            "aviva_factory" -> avivaFlowDeviceScannerProvider.get()
            "contour_factory" -> contourFlowDeviceScannerProvider.get()
            "reli_on_platinum_factory" -> reliOnPlatinumFlowDeviceScannerProvider.get()
            "instant_factory" -> instantFlowDeviceScannerProvider.get()
            "and_bpm_factory" -> ua651bleFlowDeviceScannerProvider.get()
            "mobile_factory" -> mobileFlowDeviceScannerProvider.get()
            else -> throw IllegalArgumentException("Id $id can't be mapped to FlowDeviceScannerFactory class. Did you add it to the DefaultFLowDeviceScannerFactory?")

        }
    }
}
