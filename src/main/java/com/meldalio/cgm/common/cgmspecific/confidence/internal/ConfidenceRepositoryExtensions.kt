/*
 * Maps a DeviceInformation, together with the paired Bluetooth address, display name and optional
 * ALS handshake id, into HardwareProperties and passes them to the repository's create or update
 * call that takes HardwareProperties. createOrUpdateConfidence decides between the two from the
 * kind of pairable confidence: a default one produces a new record, and a replaceable one
 * overwrites the record under its cgmId. The create and update wrappers copy the same
 * device-information fields one by one. A field added to HardwareProperties therefore has to be
 * mapped in both wrappers.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.cgm.common.cgmspecific.confidence.communication.DeviceInformation
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.repository.ConfidenceRepository
import com.meldalio.cgm.common.entity.cgm.CgmId

/**
 * Resolves to the repository's create overload with hardwareProperties; a null alsHandshakeId is
 * passed through unchanged.
 */
internal fun ConfidenceRepository.create(
    name: String,
    deviceInformation: DeviceInformation,
    pairedDeviceAddress: String,
    alsHandshakeId: AlsHandshakeId?,
    confidenceController: ConfidenceController,
) = create(
    hardwareProperties = HardwareProperties(
        bluetoothAddress = pairedDeviceAddress,
        name = name,
        manufacturerName = deviceInformation.manufacturerName,
        modelNumber = deviceInformation.modelNumber,
        serialNumber = deviceInformation.serialNumber,
        hardwareRevision = deviceInformation.hardwareRevision,
        softwareRevision = deviceInformation.softwareRevision,
        confwareRevision = deviceInformation.confwareRevision,
        systemId = deviceInformation.systemId,
        pnpId = deviceInformation.pnpId,
        alsHandshakeId = alsHandshakeId,
    ),
    confidenceController = confidenceController,
)

/**
 * Returns the Confidence from whichever branch runs. The when is used as an expression without
 * else, so a new InternalPairableConfidence subtype will not compile until it gets a branch here.
 */
internal suspend fun ConfidenceRepository.createOrUpdateConfidence(
    pairableConfidence: InternalPairableConfidence,
    alsHandshakeId: AlsHandshakeId?,
    deviceInformation: DeviceInformation,
    confidenceController: ConfidenceController
): Confidence {
    // Name and Bluetooth address are taken from the pairable confidence the same way for both
    // kinds.
    val name = pairableConfidence.name
    val pairedDeviceAddress = pairableConfidence.pairableDevice.address
    // Example: a DefaultReplaceableConfidence with cgmId X updates X instead of creating a record,
    // passing properties = null.
    return when (pairableConfidence) {
        is InternalPairableConfidence.DefaultPairableConfidence -> create(
            name = name,
            deviceInformation = deviceInformation,
            pairedDeviceAddress = pairedDeviceAddress,
            alsHandshakeId = alsHandshakeId,
            confidenceController = confidenceController,
        )
        is InternalPairableConfidence.DefaultReplaceableConfidence -> update(
            id = pairableConfidence.cgmId,
            name = name,
            deviceInformation = deviceInformation,
            pairedDeviceAddress = pairedDeviceAddress,
            alsHandshakeId = alsHandshakeId,
            properties = null,
            confidenceController = confidenceController,
        )
    }
}

/**
 * Uses the same field mapping as create, plus the record id and optional cgmStateProperties, which
 * createOrUpdateConfidence always passes as null.
 */
internal suspend fun ConfidenceRepository.update(
    id: CgmId,
    name: String,
    deviceInformation: DeviceInformation,
    pairedDeviceAddress: String,
    alsHandshakeId: AlsHandshakeId?,
    properties: CgmStateProperties?,
    confidenceController: ConfidenceController
) = update(
    id = id,
    hardwareProperties = HardwareProperties(
        bluetoothAddress = pairedDeviceAddress,
        name = name,
        manufacturerName = deviceInformation.manufacturerName,
        modelNumber = deviceInformation.modelNumber,
        serialNumber = deviceInformation.serialNumber,
        hardwareRevision = deviceInformation.hardwareRevision,
        softwareRevision = deviceInformation.softwareRevision,
        confwareRevision = deviceInformation.confwareRevision,
        systemId = deviceInformation.systemId,
        pnpId = deviceInformation.pnpId,
        alsHandshakeId = alsHandshakeId,
    ),
    cgmStateProperties = properties,
    confidenceController = confidenceController,
)
