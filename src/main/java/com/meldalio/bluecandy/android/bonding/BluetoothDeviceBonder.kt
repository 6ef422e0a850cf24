/*
 * Bonds a Bluetooth device and suspends until the system reports the outcome. bond switches to the
 * UI dispatcher and holds a mutex, so one bond runs at a time for each bonder instance.
 * bondInternal starts awaitBonded as a child coroutine that listens to bondStateReceiver first,
 * and only then runs the BondInstruction. This order means the state change cannot be missed. The
 * call returns once this device reaches BONDED, and throws BondingException if it reaches NONE or
 * ERROR.
 */
package com.meldalio.bluecandy.android.bonding

import android.bluetooth.BluetoothDevice
import com.meldalio.async.coroutine.DelayProvider
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.android.BluetoothProvider
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.BondingException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

@InternalBluecandyApi
class BluetoothDeviceBonder(
    private val bluetoothProvider: BluetoothProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val delayProvider: DelayProvider,
    private val bondStateReceiver: AndroidBondStateReceiver,
) {

    companion object {
        /**
         * Pause between starting the listener and running the instruction, 500 ms.
         */
        val CREATE_BOND_DELAY = Timespan(500L, TimeUnit.MILLISECONDS)
    }

    /**
     * Serializes bond calls for all devices on this instance.
     */
    private val bondMutex = Mutex()

    suspend fun awaitBonded(device: BluetoothDevice) {
        // Ends at the first event for this device's address with a final state (BONDED, NONE or
        // ERROR), so states in between are skipped; a failed Result throws from inside the
        // predicate.
        val action = bondStateReceiver.state.first {
            val stateAction = it.getOrElse { error -> throw BondingException("Error in BondStateReceiver during pairing", error) }
            stateAction.bluetoothAddress == device.address &&
                    (stateAction.bondStateState == BondState.BONDED || stateAction.bondStateState == BondState.NONE || stateAction.bondStateState == BondState.ERROR)
        }.getOrThrow()
        // Takes the first component of the matching event, which is then tested for the failure
        // states.
        val (bondState) = action
        if (bondState == BondState.NONE || bondState == BondState.ERROR) {
            throw BondingException("Bonding State unexpectedly changed to $bondState")
        }
    }

    private suspend fun bondInternal(device: BluetoothDevice, instruction: BondInstruction) {
        coroutineScope {
            bluetoothProvider.assertBluetoothEnabled()
            // An already bonded device returns at once and starts no listener.
            if (device.bondState == BluetoothDevice.BOND_BONDED) return@coroutineScope

            // Launch a coroutine to check the bond state
            val bonding = launch { awaitBonded(device) }

            // Yield and wait before invoking the instruction to bond
            yield()
            delayProvider.delay(CREATE_BOND_DELAY)
            bluetoothProvider.assertBluetoothEnabled()
            // If the instruction throws, coroutineScope cancels the listener and rethrows.
            instruction.run(device)
            // Suspends until awaitBonded sees BONDED, or rethrows its BondingException.
            bonding.join()
        }
    }

    suspend fun bond(device: BluetoothDevice, instruction: BondInstruction) {
        return withContext(dispatcherProvider.ui){
            bondMutex.withLock { bondInternal(device, instruction) }
        }
    }
}
