/*
 * Returns the application's invalidateSecurity as a bound reference that takes the device to act
 * on.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.BluetoothDevice

internal fun invalidateSecurityReference(
    application: AuthorizationControlServerApplication,
): (BluetoothDevice) -> Unit = application::invalidateSecurity
