/*
 * Maps a connection flow's string id to the device scanner for that flow, taking it from one of
 * fourteen injected providers. Callers pass the id and get back a scanner whose type argument is a
 * wildcard. An id outside the fixed set throws instead of returning null. A provider is asked for
 * an instance only when its id matches, so scanners for other flows are never requested.
 */
package com.meldalio.logbook.dataconnections.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScanner
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScannerFactory
import javax.inject.Provider

class DefaultFlowDeviceScannerFactory(
    private val avivaFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val contourFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val gl50FlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val guideFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val guidemeFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
    private val insightFlowDeviceScannerProvider: Provider<FlowDeviceScanner<*>>,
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
     * Ids are compared exactly and case-sensitively, and they mix snake_case with PascalCase such
     * as "ConfidenceFactory", so callers must use the spelling listed here. Whether get() returns
     * a fresh or shared scanner depends on how each provider is bound.
     */
    override fun create(id: String): FlowDeviceScanner<*> =
        when (id) {
            "exacta_glance_factory" -> {
                exactaGlanceFlowDeviceScannerProvider.get()
            }

            "ConfidenceFactory" -> {
                confidenceFlowDeviceScannerProvider.get()
            }

            "gl50_factory" -> {
                gl50FlowDeviceScannerProvider.get()
            }

            "and_factory" -> {
                // The two "and" ids differ only by "_bpm": "and_factory" yields the uc352ble
                // scanner and "and_bpm_factory" the ua651ble one.
                uc352bleFlowDeviceScannerProvider.get()
            }

            "guideme_factory" -> {
                guidemeFlowDeviceScannerProvider.get()
            }

            "guide_factory" -> {
                guideFlowDeviceScannerProvider.get()
            }

            "performa_factory" -> {
                performaFlowDeviceScannerProvider.get()
            }

            "aviva_factory" -> {
                avivaFlowDeviceScannerProvider.get()
            }

            "InsightFactory" -> {
                insightFlowDeviceScannerProvider.get()
            }

            "contour_factory" -> {
                contourFlowDeviceScannerProvider.get()
            }

            "reli_on_platinum_factory" -> {
                reliOnPlatinumFlowDeviceScannerProvider.get()
            }

            "instant_factory" -> {
                instantFlowDeviceScannerProvider.get()
            }

            "and_bpm_factory" -> {
                ua651bleFlowDeviceScannerProvider.get()
            }

            "mobile_factory" -> {
                mobileFlowDeviceScannerProvider.get()
            }

            else -> {
                // Any id not listed above, including a differently cased one, fails fast here.
                // Supporting a new flow needs both a constructor provider and a matching branch.
                throw IllegalArgumentException(
                    "Id $id can't be mapped to FlowDeviceScannerFactory class. " +
                        "Did you add it to the DefaultFLowDeviceScannerFactory?"
                )
            }
        }
}
