/*
 * Wraps a platform Bluetooth device behind the library's BluetoothDevice interface, checking the
 * connect permission before each operation that touches the device and throwing BluetoothException
 * when it is missing. Bonding goes through the bonder with a classic or LE instruction, RFCOMM
 * sockets are wrapped by the socket factory, and raw GATT connections are adapted through
 * AndroidGattCallback and AndroidGattRemote. The suspending connectGatt waits for Bluetooth to be
 * on, then loops: it opens a connection, logs that connection's errors until it disconnects, and
 * waits a bounded time for GATT access, disconnecting and retrying after each timeout. Instances
 * come only from the nested Factory, and equality follows the device address.
 */
package com.meldalio.bluecandy.android

import android.annotation.SuppressLint
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.bonding.BluetoothDeviceBonder
import com.meldalio.bluecandy.android.bonding.BondClassicInstruction
import com.meldalio.bluecandy.android.bonding.BondLeInstruction
import com.meldalio.bluecandy.android.bonding.RemoveBondInstruction
import com.meldalio.bluecandy.android.gatt.AndroidGattCallback
import com.meldalio.bluecandy.android.gatt.AndroidGattRemote
import com.meldalio.bluecandy.android.socket.AndroidBluetoothSocketConnectionFactory
import com.meldalio.bluecandy.android.system.SystemFeatureChecker
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.UnbondReason
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection
import com.meldalio.bluecandy.core.BluetoothDevice
import com.meldalio.bluecandy.core.gatt.internal.GattCallback
import com.meldalio.bluecandy.core.gatt.internal.GattRemote
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory
import com.meldalio.monitoring.log.Log
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The constructor is private, so Factory is the only way to obtain an instance; every collaborator
 * is shared from the factory rather than owned per device.
 */
@InternalBluecandyApi
class AndroidBluetoothDevice private constructor(
    private val bluetoothDevice: android.bluetooth.BluetoothDevice,
    private val bluetoothProvider: BluetoothProvider,
    private val bluetoothDeviceBonder: BluetoothDeviceBonder,
    private val systemFeatureChecker: SystemFeatureChecker,
    private val socketFactory: AndroidBluetoothSocketConnectionFactory,
    private val gattConnectionFactory: GattConnectionFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
) : BluetoothDevice {

    /**
     * Holds the shared collaborators once, so wrapping a platform device needs only that device;
     * each call returns a new wrapper, and two wrappers for the same address still compare equal.
     */
    class Factory(
        private val bluetoothProvider: BluetoothProvider,
        private val bluetoothDeviceBonder: BluetoothDeviceBonder,
        private val systemFeatureChecker: SystemFeatureChecker,
        private val socketFactory: AndroidBluetoothSocketConnectionFactory,
        private val gattConnectionFactory: GattConnectionFactory,
        private val dispatcherProvider: DispatcherProvider,
        private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    ) {
        /**
         * Building the private constructor from this nested class is what the suppressed lint
         * warning refers to.
         */
        @SuppressLint("SyntheticAccessor")
        fun create(bluetoothDevice: android.bluetooth.BluetoothDevice): BluetoothDevice {
            return AndroidBluetoothDevice(
                bluetoothDevice,
                bluetoothProvider,
                bluetoothDeviceBonder,
                systemFeatureChecker,
                socketFactory,
                gattConnectionFactory,
                dispatcherProvider,
                bluetoothStateChangedPublisher,
            )
        }
    }

    /**
     * Non-suspending variant: it does not wait for Bluetooth to be on and does not retry, it only
     * adapts the caller's callback and wraps the platform GATT object it gets back.
     */
    override fun connectGatt(callback: GattCallback, autoConnect: Boolean): GattRemote {
        if (!bluetoothProvider.isAllowedToConnect) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }
        val gatt = bluetoothProvider.gattFactory.createGatt(
            device = bluetoothDevice,
            callback = AndroidGattCallback(callback),
            autoConnect = autoConnect,
        )
        return AndroidGattRemote(gatt, dispatcherProvider)
    }

    @Throws(BluetoothException::class)
    override suspend fun createBondClassic() {
        if (!bluetoothProvider.isAllowedToConnect) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }
        bluetoothDeviceBonder.bond(bluetoothDevice, BondClassicInstruction())
    }

    @Throws(BluetoothException::class)
    override suspend fun createBondLe() {
        if (!bluetoothProvider.isAllowedToConnect) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }
        // Only the LE instruction receives the feature checker; the classic instruction is built
        // without arguments.
        bluetoothDeviceBonder.bond(bluetoothDevice, BondLeInstruction(systemFeatureChecker))
    }

    @Throws(BluetoothException::class, IOException::class)
    override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocketConnection {
        if (!bluetoothProvider.isAllowedToConnect) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }

        // An IOException from the platform call is rethrown as BluetoothException with the
        // original as its cause.
        val socket = try {
            bluetoothDevice.createRfcommSocketToServiceRecord(uuid)
        } catch (e: IOException) {
            throw BluetoothException("Cannot create RfcommSocket", e)
        }

        // The socket starts unconnected, and this wrapper is passed as its remote device.
        return socketFactory.create(socket, isInitiallyConnected = false, remoteDevice = this)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Requires the exact runtime class, then compares addresses, which matches hashCode
        // hashing the same address.
        if (other.javaClass != AndroidBluetoothDevice::class.java) return false

        return (other as AndroidBluetoothDevice).address == address
    }

    /**
     * Reads the address without the permission check, so equals, hashCode and the fallback branch
     * of toString keep working without the permission.
     */
    override val address: String
        get() {
            return bluetoothDevice.address
        }

    override val bondState: BondState
        get() {
            if (!bluetoothProvider.isAllowedToConnect) {
                throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
            }
            // Platform constants are translated by mapAndroidBondState; unknown values become
            // ERROR.
            return mapAndroidBondState(bluetoothDevice.bondState)
        }

    override val name: String
        get() {
            if (!bluetoothProvider.isAllowedToConnect) {
                throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
            }
            // A null platform name is returned as an empty string.
            return bluetoothDevice.name ?: ""
        }

    override fun hashCode(): Int {
        return address.hashCode()
    }

    override suspend fun removeBond() {
        if (!bluetoothProvider.isAllowedToConnect) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }

        // Unlike the two bonding methods, removal also requires Bluetooth to be enabled.
        bluetoothProvider.assertBluetoothEnabled()

        return RemoveBondInstruction().run(bluetoothDevice)
    }

    override fun toString(): String {
        // Without the permission only the address is printed, because the name and bondState
        // getters would throw.
        return if (bluetoothProvider.isAllowedToConnect) {
            "$name ($address, $bondState)"
        } else {
            address
        }
    }

    /**
     * Suspends until a GATT connection is usable; it has no retry limit and returns only with a
     * GattAccess, or ends with an exception or cancellation.
     */
    override suspend fun connectGatt(autoConnect: Boolean): GattAccess {
        if (!bluetoothProvider.isAllowedToConnect) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }

        // Wait until bluetooth is on before connecting
        bluetoothStateChangedPublisher
            .state
            .filter { it } // wait for on
            .first()

        // Each pass is one connection attempt; a pass either returns or disconnects before the
        // next one starts.
        while (true) {
            val connection = gattConnectionFactory.connect(this, autoConnect)
            // Each attempt gets its own SupervisorJob and IO scope, so its error logging can be
            // stopped without touching earlier or later attempts.
            val errorCollectionJob = SupervisorJob()
            val connectionCoroutineScope = CoroutineScope(dispatcherProvider.io + errorCollectionJob)
            // Logs each error with its tag names, then one "key: value" line per property, and
            // passes the throwable along.
            connection.errors
                .onEach { Log.e(TAG, "Gatt Connection Error: ${it.tagNames}" + "\n" + it.properties.entries.joinToString("\n") { props -> "${props.key}: ${props.value}" }, it.throwable) }
                .launchIn(connectionCoroutineScope)

            connectionCoroutineScope.launch {
                // Stop collecting errors once the connection is gone
                connection.awaitDisconnect()
                // Cancelling the attempt's job ends both the error collector and this watcher
                // coroutine.
                errorCollectionJob.cancel()
            }

            val maybeGattAccess = try {
                // Waits at most CONNECT_GATT_TIMEOUT_MS, that is 60 * 1000 = 60000 ms, and yields
                // null instead of throwing when time runs out.
                withTimeoutOrNull(CONNECT_GATT_TIMEOUT_MS) {
                    connection.onGattAccessReady.first()
                }
            } catch (e: CancellationException) {
                // The operation got cancelled, so drop the connection before rethrowing
                connection.disconnect()
                // Rethrowing keeps the caller's cancellation in effect instead of turning it into
                // a retry.
                throw e
            }

            // A null here means the attempt timed out rather than failed with an exception.
            if (maybeGattAccess == null) {
                Log.w(TAG, "connectGatt timed out, retrying")
                // A timeout does not throw, so disconnect explicitly before retrying
                connection.disconnect()
            }

            // Returning ends the loop; the error logging for this connection keeps running until
            // the connection disconnects.
            if (maybeGattAccess != null) {
                return maybeGattAccess
            }

            // Retry once bluetooth is on again
            bluetoothStateChangedPublisher
                .state
                .filter { it } // wait for on
                .first()
        }
    }

    /**
     * The two mapping functions are public on the companion, so code outside this class can
     * translate platform integers without an instance.
     */
    companion object {

        /**
         * Tag passed to every log call in this class.
         */
        private const val TAG = "AndroidBluetoothDevice"

        // Timeout for a single GATT connection attempt
        internal const val CONNECT_GATT_TIMEOUT_MS: Long = 60L * 1000

        /**
         * Maps the three platform bond constants one to one; any other integer yields
         * BondState.ERROR rather than an exception.
         */
        fun mapAndroidBondState(androidBondState: Int): BondState {
            return when (androidBondState) {
                android.bluetooth.BluetoothDevice.BOND_NONE -> {
                    BondState.NONE
                }

                android.bluetooth.BluetoothDevice.BOND_BONDING -> {
                    BondState.BONDING
                }

                android.bluetooth.BluetoothDevice.BOND_BONDED -> {
                    BondState.BONDED
                }

                else -> {
                    BondState.ERROR
                }
            }
        }

        // Values of the hidden android.bluetooth.BluetoothDevice.UNBOND_REASON_* constants
        fun mapAndroidUnbondReason(androidUnbondReason: Int): UnbondReason {
            // Codes 1 through 9 map one to one; 0, negatives and anything above 9 yield
            // UNBOND_REASON_UNKNOWN.
            return when (androidUnbondReason) {
                1 -> {
                    UnbondReason.UNBOND_REASON_AUTH_FAILED
                }

                2 -> {
                    UnbondReason.UNBOND_REASON_AUTH_REJECTED
                }

                3 -> {
                    UnbondReason.UNBOND_REASON_AUTH_CANCELED
                }

                4 -> {
                    UnbondReason.UNBOND_REASON_REMOTE_DEVICE_DOWN
                }

                5 -> {
                    UnbondReason.UNBOND_REASON_DISCOVERY_IN_PROGRESS
                }

                6 -> {
                    UnbondReason.UNBOND_REASON_AUTH_TIMEOUT
                }

                7 -> {
                    UnbondReason.UNBOND_REASON_REPEATED_ATTEMPTS
                }

                8 -> {
                    UnbondReason.UNBOND_REASON_REMOTE_AUTH_CANCELED
                }

                9 -> {
                    UnbondReason.UNBOND_REASON_REMOVED
                }

                else -> {
                    UnbondReason.UNBOND_REASON_UNKNOWN
                }
            }
        }
    }
}
