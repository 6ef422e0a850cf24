/*
 * Reads Device Information values from the connected device through the controller's
 * deviceInformationProtocol. Each read runs inside controller.disconnectOnCommFail and holds the
 * injected mutex only for the protocol call, so reads here are serialized with any other code
 * locking the same Mutex. PnP ID and software revision reads go through nullIfMissing and yield
 * null when absent; the other reads let a MissingCharacteristicException propagate.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.dis

import com.meldalio.bluecandy.api.gatt.protocol.MissingCharacteristicException
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The mutex comes from outside, so several controllers or plugins sharing one instance never issue
 * overlapping reads on the same link.
 */
internal class DeviceInformationPlugin(
    private val controller: ConfidenceController,
    private val mutex: Mutex,
) : DeviceInformation {
    // Yields null when the device does not expose the requested characteristic.
    private suspend fun <T> DeviceInformationProtocol.nullIfMissing(function: suspend DeviceInformationProtocol.() -> T): T? {
        return try {
            // The block runs with the protocol as receiver, which lets callers write plain
            // readPnpId() inside it.
            function()
        } catch (_: MissingCharacteristicException) {
            null
        }
    }

    override suspend fun readConfwareRevision(): String = controller.disconnectOnCommFail {
        // withLock releases the mutex even when the read throws, so disconnectOnCommFail reacts to
        // a failure only after the lock is freed.
        mutex.withLock {
            controller.deviceInformationProtocol.readFirmwareRevision()
        }
    }

    override suspend fun readFirmwareRevision(): String = controller.disconnectOnCommFail {
        mutex.withLock {
            controller.deviceInformationProtocol.readFirmwareRevision()
        }
    }

    override suspend fun readHardwareRevision(): String = controller.disconnectOnCommFail {
        mutex.withLock {
            controller.deviceInformationProtocol.readHardwareRevision()
        }
    }

    override suspend fun readManufacturerName(): String = controller.disconnectOnCommFail {
        mutex.withLock {
            controller.deviceInformationProtocol.readManufacturerName()
        }
    }

    override suspend fun readModelNumber(): String = controller.disconnectOnCommFail {
        mutex.withLock {
            controller.deviceInformationProtocol.readModelNumber()
        }
    }

    override suspend fun readPnpId(): PnPId? = controller.disconnectOnCommFail {
        mutex.withLock {
            // The PnP ID is optional on some devices, hence the nullable result instead of an
            // exception.
            controller.deviceInformationProtocol.nullIfMissing { readPnpId() }
        }
    }

    override suspend fun readSerialNumber(): String = controller.disconnectOnCommFail {
        mutex.withLock {
            controller.deviceInformationProtocol.readSerialNumber()
        }
    }

    /**
     * Same pattern as readPnpId: a missing software revision characteristic yields null.
     */
    override suspend fun readSoftwareRevision(): String? = controller.disconnectOnCommFail {
        mutex.withLock {
            controller.deviceInformationProtocol.nullIfMissing { readSoftwareRevision() }
        }
    }

    override suspend fun readSystemId(): SystemId = controller.disconnectOnCommFail {
        mutex.withLock {
            controller.deviceInformationProtocol.readSystemId()
        }
    }
}
