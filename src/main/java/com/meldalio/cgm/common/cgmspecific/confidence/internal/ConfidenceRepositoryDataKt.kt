/*
 * Derives a ConfidenceRepositoryData from a Confidence. It rebuilds the device information field
 * by field from the hardware properties and wraps the state properties in an in-memory holder.
 */
@file:JvmName("ConfidenceRepositoryDataKt")

package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.communication.DeviceInformation
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.InMemoryCgmStateProperties

/**
 * This extension property has only a getter, so each read builds a new instance. DeviceInformation
 * receives the eight hardware fields under the same names.
 */
internal val Confidence.repositoryData: ConfidenceRepositoryData
    get() = ConfidenceRepositoryData(
        name = name,
        deviceInformation = DeviceInformation(
            manufacturerName = cgmHardwareProperties.manufacturerName,
            modelNumber = cgmHardwareProperties.modelNumber,
            serialNumber = cgmHardwareProperties.serialNumber,
            hardwareRevision = cgmHardwareProperties.hardwareRevision,
            softwareRevision = cgmHardwareProperties.softwareRevision,
            confwareRevision = cgmHardwareProperties.confwareRevision,
            systemId = cgmHardwareProperties.systemId,
            pnpId = cgmHardwareProperties.pnpId,
        ),
        bluetoothAddress = bluetoothAddress,
        cgmStateProperties = InMemoryCgmStateProperties(cgmStateProperties),
    )
