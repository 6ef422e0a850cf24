/*
 * Sends analytics events for the device ordering flow. Each public method picks an event name and
 * a tracking bucket. Most route through trackOrder, which adds the device name property and adds
 * the order type only when one is given. openedOrderScreen builds its properties directly, using
 * the device's deviceId rather than getTrackingId. It adds a source only when one is passed.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object AccuChekOrderTrack : BaseTrack() {
    private const val PROPERTY_ORDER_TYPE = "order_type"
    private const val PROPERTY_ORDER_DEVICE = "order_deviceName"
    private const val ORDER_TYPE_DELIVERY = "delivery"

    internal fun openedOrderScreen(
        device: AccuChekDevice,
        source: OpenedFromSource?,
    ) {
        track(
            event = "Order 1: Open order screen",
            bucket = TrackingBucket.MARKETING,
        ) {
            // A null source leaves the source property out of the event.
            source?.let {
                put(
                    "source",
                    it.trackingId
                )
            }
            put(PROPERTY_ORDER_DEVICE, device.deviceId)
            put(PROPERTY_ORDER_TYPE, ORDER_TYPE_DELIVERY)
        }
    }

    internal fun orderSuccessful(device: AccuChekDevice) {
        // Only this event passes the delivery order type; the other trackOrder events omit it.
        trackOrder(
            name = "Order 3: Successful",
            bucket = TrackingBucket.SERVICE_DELIVERY,
            orderType = ORDER_TYPE_DELIVERY,
            device = getTrackingId(device)
        )
    }

    internal fun orderUnsuccessful(device: AccuChekDevice) {
        trackOrder(
            name = "Order 5: Unsuccessful",
            bucket = TrackingBucket.SERVICE_DELIVERY,
            device = getTrackingId(device)
        )
    }

    internal fun orderSupportClicked(device: AccuChekDevice) {
        trackOrder(
            name = "Order Support clicked",
            bucket = TrackingBucket.SERVICE_DELIVERY,
            device = getTrackingId(device)
        )
    }

    internal fun summaryDisplayed(device: AccuChekDevice) {
        trackOrder(
            name = "Order 2: Summary displayed",
            bucket = TrackingBucket.OPTIMIZATION,
            device = getTrackingId(device)
        )
    }

    private fun getTrackingId(accuChekDevice: AccuChekDevice): String =
        when (accuChekDevice) {
            AccuChekDevice.AVIVA -> "AccuChekAviva"
            AccuChekDevice.GUIDE -> "AccuChekGuide"
            AccuChekDevice.PERFORMA -> "AccuChekPerforma"
        }

    private fun trackOrder(
        name: String,
        bucket: TrackingBucket,
        orderType: String? = null,
        device: String,
    ) {
        track(
            event = name,
            bucket = bucket,
        ) {
            put(PROPERTY_ORDER_DEVICE, device)
            orderType?.let { put(PROPERTY_ORDER_TYPE, it) }
        }
    }

    /**
     * Where the order screen was opened from; trackingId is the value sent as the source property.
     */
    enum class OpenedFromSource(
        internal val trackingId: String
    ) {
        DeviceList("deviceList"),
        Card("card")
    }
}
