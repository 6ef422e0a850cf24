/*
 * Holds the dependencies shared by all pairable pumps and creates one
 * DefaultPairableAccuChekInsight per scanned device. The same model name, model number,
 * application class, repository and notification channel creator go to every instance; only the
 * name and device differ.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.pumpcontrol.common.notification.NotificationChannelCreator
import com.meldalio.pumpcontrol.common.pumpspecific.insight.PairableAccuChekInsight
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ApplicationClass

internal class DefaultPairableAccuChekInsightFactory(
    private val modelName: String,
    private val polygonStackFactory: PolygonStackFactory,
    private val accuChekInsightRepository: AccuChekInsightRepository,
    private val peerModelNumber: String,
    private val notificationChannelCreator: NotificationChannelCreator,
    private val applicationClass: ApplicationClass
) : PairableAccuChekInsightFactory {

    /**
     * The friendly device name becomes the pump's name; the model name comes from this factory
     * rather than from the device.
     */
    override fun create(friendlyDeviceName: String, device: BluetoothDevice): PairableAccuChekInsight =
        DefaultPairableAccuChekInsight(
            friendlyDeviceName,
            modelName,
            device,
            polygonStackFactory,
            accuChekInsightRepository,
            peerModelNumber,
            notificationChannelCreator,
            applicationClass
        )
}
