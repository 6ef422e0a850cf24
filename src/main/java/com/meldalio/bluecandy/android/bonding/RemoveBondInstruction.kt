/*
 * Removes the pairing with a Bluetooth device by calling the platform's hidden removeBond method,
 * then waits until the device no longer reports itself as bonded. Reflection errors and timeouts
 * are rethrown as BluetoothException with the original cause attached.
 */
package com.meldalio.bluecandy.android.bonding

import android.bluetooth.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import kotlinx.coroutines.delay
import timeout.withTimeoutOrThrow
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeoutException

@InternalBluecandyApi
class RemoveBondInstruction : BondInstruction {

    override suspend fun run(device: BluetoothDevice) {
        try {
            // BluetoothDevice#removeBond is hidden, so it is called via reflection
            val removeBondMethod = device.javaClass.getMethod("removeBond").apply { isAccessible = true }
            removeBondMethod.invoke(device)

            // Checks every 100 ms for at most 2500 ms, so about 25 checks; the loop ends on any
            // state other than BOND_BONDED, including BOND_BONDING.
            withTimeoutOrThrow(MAX_TOTAL_BOND_REMOVAL_DELAY_MS) {
                while (device.bondState == BluetoothDevice.BOND_BONDED) {
                    delay(WAIT_FOR_BOND_REMOVAL_DELAY_MS)
                }
            }
        } catch (e: InvocationTargetException) {
            throw BluetoothException("Error while removing bond", e)
        } catch (e: IllegalAccessException) {
            throw BluetoothException("Can't access Android's removeBond method", e)
        } catch (e: TimeoutException) {
            throw BluetoothException("Timeout expired when waiting for bond to be removed", e)
        }
    }

    companion object {
        private const val WAIT_FOR_BOND_REMOVAL_DELAY_MS = 100L
        private const val MAX_TOTAL_BOND_REMOVAL_DELAY_MS = 2500L
    }
}
