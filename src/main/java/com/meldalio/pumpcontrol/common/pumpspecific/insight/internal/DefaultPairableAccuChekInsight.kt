/*
 * Wraps a scanned Bluetooth device as a pump that can be paired. Identity rests only on the device
 * address, so the same device found twice compares equal and hashes alike. Each read of
 * pairingFlow asks the polygon stack factory for a new pairing flow for this device and wraps it
 * with the repository that stores the paired pump.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.pumpcontrol.common.notification.NotificationChannelCreator
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairingFlow
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ApplicationClass

internal class DefaultPairableAccuChekInsight(
    override val name: String,
    override val modelName: String,
    val device: BluetoothDevice,
    private val polygonStackFactory: PolygonStackFactory,
    private val accuChekInsightRepository: AccuChekInsightRepository,
    private val peerModelNumber: String,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val applicationClass: ApplicationClass
) : PairableAccuChekInsight {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Exact class match, so subclass instances never compare equal to this one.
        if (other?.javaClass != DefaultPairableAccuChekInsight::class.java) {
            return false
        }

        // Names and model are ignored: two instances with different names but the same address are
        // equal.
        return device.address == (other as DefaultPairableAccuChekInsight).device.address
    }

    override fun hashCode(): Int {
        return device.address.hashCode()
    }

    /**
     * A getter, not a stored value: every access creates a new flow, so keep one reference for a
     * single pairing.
     */
    override val pairingFlow: PairingFlow
        get() = AccuChekInsightPairingFlow(
            name,
            polygonStackFactory.createPairingFlow(device, peerModelNumber, applicationClass),
            accuChekInsightRepository,
            notificationChannelCreator
        )
}
