/*
 * Routes the older screens' tracking calls through one private send helper, which passes an event
 * name and an optional property lambda over a mutable map to Track.track in the optimization
 * bucket. Each public function is @JvmStatic, so Java code calls it as a static method on
 * TrackingUtil. setActiveConnectedServices is the one public call that does not send an event. It
 * hands the service list straight to ServiceConnectionFlowTrack.
 */
package com.meldalio.android.util.tracking

import com.meldalio.android.track.Track
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.ServiceConnectionFlowTrack
import com.meldalio.monitoring.track.TrackingBucket

/**
 * The older screens' tracking calls, handed to the app's tracking engine. Where a built tracker
 * sends the same event, its property names are used ("deviceName", "currentUnits", "service",
 * "reason", "cardTitle", "source"); a value whose property name no tracker gives is not sent.
 */
object TrackingUtil {

    enum class ReportTypes { CSV, PDF, XLS }

    enum class ReportActions { export, send }

    enum class SimplifiedSettingsCardIdentifier { diabetestherapy, diabetestype, meterSelection, targetrange, units }

    @JvmStatic
    fun track(event: String) = send(event)

    @JvmStatic
    fun track(event: String, properties: Map<String, Any?>?) = send(event) {
        // A null map sends no properties, and entries with null values are skipped, e.g. {"a" to
        // 1, "b" to null} sends only "a".
        properties?.forEach { (key, value) -> value?.let { put(key, it) } }
    }

    @JvmStatic
    fun trackCard(event: String, card: String) = send(event) { put(PROPERTY_CARD_TITLE, card) }

    @JvmStatic
    @JvmOverloads
    fun trackBGMeter(event: String, deviceId: String, data: Map<String, Any>? = null) = send(event) {
        put(PROPERTY_DEVICE_NAME, deviceId)
        // The data entries are put after the device name, so a "deviceName" key in data replaces
        // deviceId.
        data?.forEach { (key, value) -> put(key, value) }
    }

    @JvmStatic
    fun trackBGUnitsAlertShown(deviceName: String, bgUnits: String) =
        trackBgUnits("AccuChek Unit Alert Shown", deviceName, bgUnits)

    @JvmStatic
    fun trackBGUnitsAlertKeepUnits(deviceName: String, bgUnits: String) =
        trackBgUnits("AccuChek Unit Alert Keep Units", deviceName, bgUnits)

    @JvmStatic
    fun trackBGUnitsGoToSettings(deviceName: String, bgUnits: String) =
        trackBgUnits("AccuChek Unit Alert Go To Settings", deviceName, bgUnits)

    /**
     * The three Accu-Chek unit-alert calls share this body and differ only in the event name.
     */
    private fun trackBgUnits(event: String, deviceName: String, bgUnits: String) = send(event) {
        put(PROPERTY_DEVICE_NAME, deviceName)
        put("currentUnits", bgUnits)
    }

    @JvmStatic
    fun trackConnectedService(event: String, serviceType: String?, reason: String?) = send(event) {
        // A null service or reason is left out rather than sent as null.
        serviceType?.let { put("service", it) }
        reason?.let { put("reason", it) }
    }

    /**
     * This call does not go through send, so it produces no event of its own.
     */
    @JvmStatic
    fun setActiveConnectedServices(services: Collection<String>) =
        ServiceConnectionFlowTrack.setActiveConnectedServices(services)

    @JvmStatic
    fun trackPairingHintAndPayment(event: String, source: String, pairingHint: Boolean) = send(event) {
        put(Track.PROPERTY_SOURCE, source)
        put(Track.PAIRING_HINT, pairingHint)
    }

    @JvmStatic
    fun trackOpenOrderScreen(event: String, vendor: String, source: String) =
        send(event) { put(Track.PROPERTY_SOURCE, source) }

    @JvmStatic
    fun trackOrderProcess(event: String, vendor: String) = send(event)

    @JvmStatic
    fun trackReport(event: String, type: ReportTypes, action: ReportActions) = send(event)

    /**
     * Every event sent from this object goes through this helper and lands in the OPTIMIZATION
     * bucket.
     */
    private fun send(event: String, block: (MutableMap<String, Any>.() -> Unit)? = null) =
        Track.track(event, TrackingBucket.OPTIMIZATION, block)

    private const val PROPERTY_CARD_TITLE = "cardTitle"
    private const val PROPERTY_DEVICE_NAME = "deviceName"
}
