/*
 * After a 500 ms wait, disconnects and then removes the device's bond if needed.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.BluetoothDevice
import kotlinx.coroutines.delay

internal suspend fun invalidateSecurityAfterDelay(
    application: AuthorizationControlServerApplication,
    device: BluetoothDevice,
) {
    // Cancelling during this wait skips both later steps.
    delay(500)
    application.disconnect()
    application.removeBondIfNeeded(device)
}
