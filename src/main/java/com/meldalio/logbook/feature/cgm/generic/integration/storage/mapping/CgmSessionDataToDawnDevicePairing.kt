/*
 * Builds Dawn device-pairing data points from CGM SessionData. toUpsertDawnDevicePairing creates a
 * new point stamped with the current time, and createUpdateFrom turns an existing
 * DataPoint<DevicePairing> into an update. Both share toDevicePairing, toMeta and
 * cgmPairingCreatorComponent, so value and metadata are built identically either way.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping

import com.meldalio.bluecandy.service.deviceinfo.pnpid.productVersionString
import com.meldalio.cgm.common.service.session.SessionData
import com.meldalio.logbook.feature.cgm.generic.integration.storage.cgmPairingCreatorComponent
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.context.device.BleDeviceInformation
import com.meldalio.dawn.registry.generated.context.device.DevicePairing
import com.quanoto.rmf.dawn.registry.generated.context.device.PnPId
import com.meldalio.dawn.registry.generated.context.device.SystemId
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmSessionData
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.createUpdate
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.time.toTimestamp

fun SessionData.toUpsertDawnDevicePairing() =
    UpsertDataPoint(
        creatorComponent = cgmPairingCreatorComponent,
        start = CurrentTime.nowZonedDateTime,
        source = this.toSourceReference(),
        value = this.toDevicePairing(),
        meta = this.toMeta(),
    )

/**
 * Both instance and reference come from serialNumber, e.g. serial ABC123 gives reference
 * devicePairing/ABC123, so SessionData with the same serial number produces equal source
 * references.
 */
internal fun SessionData.toSourceReference() = SourceReference(
    type = SourceTypes.Cgm.Confidence,
    instance = serialNumber,
    reference = "devicePairing/$serialNumber",
)

internal fun SessionData.toMeta() = Meta(
    BleDeviceInformation(
        hardwareRevision = hardwareRevision,
        firmwareRevision = confwareRevision,
        softwareRevision = softwareRevision,
        systemId = systemId.toDawnSystemId(),
        pnpId = pnpId?.toDawnPnPId(),
        udi = null,
    ),
    CgmSessionData(
        sessionStartTime = sessionStartTime.toTimestamp(),
        expectedRunTime = expectedSessionRuntime.toHours(),
        sessionEndTime = sessionEndTime.toTimestamp(),
    ),
)

/**
 * Widens both fields to Long for the Dawn SystemId.
 */
private fun com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId.toDawnSystemId() = SystemId(
    manufacturerId = manufacturerId.toLong(),
    oui = oui.toLong(),
)

internal fun SessionData.toDevicePairing() = DevicePairing(
    manufacturerName = manufacturerName,
    modelName = modelName,
    modelNumber = modelNumber,
    serialNumber = serialNumber,
)

private fun com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId.toDawnPnPId() = PnPId(
    vendorIdSource = vendorIdSource,
    vendorId = vendorId,
    productId = productId,
    productVersion = productVersionString,
)

/**
 * Keeps the stored start and end and replaces the value and meta with ones built from the new
 * session data by the same builders used for creation.
 */
fun DataPoint<DevicePairing>.createUpdateFrom(
    sessionData: SessionData,
) = createUpdate(
    modifyingComponent = cgmPairingCreatorComponent,
    start = start,
    end = end,
    value = sessionData.toDevicePairing(),
    meta = sessionData.toMeta(),
)
