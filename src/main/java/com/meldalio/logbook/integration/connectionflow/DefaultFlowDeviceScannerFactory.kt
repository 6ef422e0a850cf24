package com.meldalio.logbook.integration.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScannerFactory
import iu.a_2

/**
 * Each scanner id maps to exactly one provider, and get() is called again on every create call.
 */
class DefaultFlowDeviceScannerFactory(
    private val avivaFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val contourFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val guideFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val guidemeFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val instantFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val mobileFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val performaFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val ua651bleFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val uc352bleFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val reliOnPlatinumFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val exactaGlanceFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
    private val confidenceFlowDeviceScannerProvider: a_2<FlowDeviceScanner<*>>,
) : FlowDeviceScannerFactory {

    override fun create(id: String): FlowDeviceScanner<*> {

        // Ids must match exactly, case included, and they do not share one naming style
        // ("ConfidenceFactory"). The ids "and_factory" and "and_bpm_factory" map to uc352ble and
        // ua651ble, which their names do not show. An unknown id throws IllegalArgumentException.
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
