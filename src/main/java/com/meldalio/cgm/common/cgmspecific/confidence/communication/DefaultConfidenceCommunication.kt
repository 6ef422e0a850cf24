/*
 * Gives the Confidence code a per-device handle on top of a Bluetooth adapter. Each executeOn or
 * coExecuteOn call takes a device, or looks one up from an address, wraps it in a new inner
 * extension object and runs the caller's block with that object as receiver, returning the block's
 * result. The extension reads adapter state through the outer instance on every access, so bond
 * checks reflect the adapter at the moment they run. Callers connect first and pass the returned
 * GattAccess to readDeviceInformation. Connect, read and unbond failures reach callers as
 * ConfidencePairingException.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BondStateAction
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.gatt.dataconverters.CoreDataConverterSet
import com.meldalio.bluecandy.api.gatt.dataconverters.DefaultDataConverterFactory
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationDataConverterSet
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.cgm.common.cgmspecific.confidence.communication.ConfidenceCommunicationExtension.BondState
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ConfidencePairingException
import kotlinx.coroutines.flow.Flow

class DefaultConfidenceCommunication(
    private val bluetoothAdapter: BluetoothAdapter
) : ConfidenceCommunication {

    /**
     * The address is looked up again on every call, and nothing is cached between calls.
     */
    override suspend fun <T> coExecuteOn(
        address: String,
        block: suspend ConfidenceCommunicationExtension.() -> T
    ) =
        DefaultConfidenceCommunicationExtension(bluetoothAdapter.getBluetoothDevice(address))
            .block()

    /**
     * Because the block here is not suspending, it cannot call the suspending members connect,
     * readDeviceInformation or removeBond.
     */
    override fun <T> executeOn(
        address: String,
        block: ConfidenceCommunicationExtension.() -> T
    ) =
        DefaultConfidenceCommunicationExtension(bluetoothAdapter.getBluetoothDevice(address))
            .block()

    override suspend fun <T> coExecuteOn(
        device: BluetoothDevice,
        block: suspend ConfidenceCommunicationExtension.() -> T
    ) =
        DefaultConfidenceCommunicationExtension(device)
            .block()

    override fun <T> executeOn(
        device: BluetoothDevice,
        block: ConfidenceCommunicationExtension.() -> T
    ) = DefaultConfidenceCommunicationExtension(device)
        .block()

    override fun getBluetoothDevice(bluetoothAddress: String): BluetoothDevice {
        return bluetoothAdapter.getBluetoothDevice(bluetoothAddress)
    }

    /**
     * Exposes the adapter's flow directly, so collectors see bond changes for every device, not
     * only one address.
     */
    override val bondStateActions: Flow<BondStateAction>
        get() = bluetoothAdapter.bondStateActions


    /**
     * Declared inner so that bondState can query the enclosing adapter's enabled and
     * allowed-to-connect flags.
     */
    inner class DefaultConfidenceCommunicationExtension(
        private val device: BluetoothDevice
    ) : ConfidenceCommunicationExtension {

        override val bondState: BondState
            get() = if (!bluetoothAdapter.isEnabled || !bluetoothAdapter.isAllowedToConnect) {
                // cannot check bond state if there's no BT
                // or BT is not allowed to connect
                BondState.CANNOT_CHECK
            } else {
                // Only the library's BONDED value maps to BONDED, and every other library value
                // falls to NOT_BONDED.
                when (device.bondState) {
                    com.meldalio.bluecandy.api.BondState.BONDED -> BondState.BONDED
                    else -> BondState.NOT_BONDED
                }
            }

        override suspend fun connect(): GattAccess {
            try {
                return device.connectGatt(autoConnect = false)
            } catch (e: BluetoothException) {
                // The original BluetoothException is kept as the cause, so callers can catch one
                // pairing exception type and still inspect the low-level error.
                throw ConfidencePairingException("Could not connect to device", e)
            }
        }

        override suspend fun readDeviceInformation(
            gattAccess: GattAccess
        ): DeviceInformation {
            try {
                // A new converter factory is built on every read, with the core and
                // device-information converter sets, so the protocol can decode these
                // characteristics.
                val dataConverterFactory = DefaultDataConverterFactory().apply {
                    include(CoreDataConverterSet())
                    include(DeviceInformationDataConverterSet())
                }
                // init has to run before any read, because it binds the protocol to this
                // connection and these converters.
                val deviceInformationProtocol = DeviceInformationProtocol().apply {
                    init(gattAccess, dataConverterFactory)
                }
                // The reads run one after another in argument order. A BluetoothException from any
                // of the first six aborts the whole read, while software revision and PnP ID go
                // through readOrDefault with the defaults given here.
                return DeviceInformation(
                    manufacturerName = deviceInformationProtocol.readManufacturerName(),
                    modelNumber = deviceInformationProtocol.readModelNumber(),
                    serialNumber = deviceInformationProtocol.readSerialNumber(),
                    hardwareRevision = deviceInformationProtocol.readHardwareRevision(),
                    confwareRevision = deviceInformationProtocol.readFirmwareRevision(),
                    systemId = deviceInformationProtocol.readSystemId(),
                    softwareRevision = deviceInformationProtocol.readOrDefault(
                        defaultValue = "",
                    ) {
                        readSoftwareRevision()
                    },
                    pnpId = deviceInformationProtocol.readOrDefault(
                        defaultValue = PnPId(
                            vendorIdSource = 0u,
                            vendorId = 0u,
                            productId = 0u,
                            productVersion = 0u
                        )
                    ) {
                        readPnpId()
                    }
                )
            } catch (e: BluetoothException) {
                // Any BluetoothException raised by a read ends up here, so no partial
                // DeviceInformation is returned.
                throw ConfidencePairingException("Could not read device information", e)
            }
        }

        override suspend fun removeBond() {
            try {
                device.removeBond()
            } catch (e: BluetoothException) {
                throw ConfidencePairingException("Bluetooth Un-Pairing failed", e)
            }
        }

        /**
         * When the adapter is off or not allowed to connect, bondState is CANNOT_CHECK, so this
         * returns quietly without trying to unbond and without throwing.
         */
        override suspend fun removeBondIfPresent() {
            if (bondState == BondState.BONDED) {
                removeBond()
            }
        }

    }

}
