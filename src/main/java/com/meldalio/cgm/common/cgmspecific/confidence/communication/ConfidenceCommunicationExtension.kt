package com.meldalio.cgm.common.cgmspecific.confidence.communication

import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ConfidencePairingException

/**
 * Operations available as the receiver inside an executeOn or coExecuteOn block.
 */
interface ConfidenceCommunicationExtension {
    val bondState: BondState

    /**
     * Connect to the device
     *
     * @throws ConfidencePairingException If connecting fails
     */
    @Throws(ConfidencePairingException::class)
    suspend fun connect(): GattAccess

    /**
     * Read the data from the device information service
     *
     * @throws ConfidencePairingException If reading the device information fails
     */
    @Throws(ConfidencePairingException::class)
    suspend fun readDeviceInformation(gattAccess: GattAccess): DeviceInformation

    /**
     * Remove the bond if present
     */
    @Throws(ConfidencePairingException::class)
    suspend fun removeBondIfPresent()

    /**
     * Remove the bond
     *
     * @throws ConfidencePairingException If removing the bond fails
     */
    @Throws(ConfidencePairingException::class)
    suspend fun removeBond()

    /**
     * CANNOT_CHECK means the state could not be determined. Do not treat it as NOT_BONDED.
     */
    enum class BondState{
        BONDED, NOT_BONDED, CANNOT_CHECK
    }
}
