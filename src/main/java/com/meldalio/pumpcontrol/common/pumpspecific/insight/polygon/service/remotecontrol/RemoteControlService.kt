/*
 * Wraps the remote control service in three suspend calls, each building a new command spec and
 * handing it to the inherited send with its argument. The companion holds the service id 0x66,
 * version 1.0, a 16-byte password and a CRITICAL safety classification. The constructor passes the
 * companion's id, version and password to the base class. The companion's create builds new
 * instances.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.SafetyClassification
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDateTime
import com.meldalio.safety.freight.Inspection
import com.meldalio.safety.freight.inspectWithResult

/**
 * Insight Remote Control Service (ID: 0x66)
 *
 * Description:
 * This service provides commands to control the Insight Pump remotely.
 *
 * Available Commands in this service
 * @see CancelBolusSpec
 * @see SetBolusSpec
 * @see SetDateAndTimeSpec
 */
class RemoteControlService :
    ApplicationLayerService(
        id,
        version,
        password,
    ) {

    suspend fun setDateAndTime(time: PolygonDateTime) {
        send(SetDateAndTimeSpec(), time)
    }

    /**
     * Only this call runs inside the caller's Inspection, through inspectWithResult. The BolusId
     * parsed by SetBolusSpec is returned from inside that block.
     */
    suspend fun setBolus(request: SetBolusRequest, inspection: Inspection): BolusId = inspection.inspectWithResult {
        send(SetBolusSpec(), request)
    }

    /**
     * Returns nothing because CancelBolusSpec's response type is Unit; failures come back as
     * exceptions from the spec's response parsing.
     */
    suspend fun cancelBolus(bolusId: BolusId) {
        send(CancelBolusSpec(), bolusId)
    }

    /**
     * The unqualified id, version and password in the class header resolve to these companion
     * values, so the service and its spec share one definition.
     */
    companion object : ApplicationLayerServiceSpec<RemoteControlService>(
        RemoteControlService::class,
        id = ServiceId(0x66u),
        version = ServiceVersion.V1_0,
        password = ubyteArrayOf(
            0x00u, 0x00u, 0x00u, 0x00u, 0x00u, 0x00u, 0x00u, 0x00u,
            0x00u, 0x00u, 0x00u, 0x00u, 0x00u, 0x00u, 0x00u, 0x00u
        ),
        safetyClassification = SafetyClassification.CRITICAL
    ) {
        /**
         * Each call returns a new RemoteControlService.
         */
        override fun create() = RemoteControlService()
    }
}
