/*
 * Calls removeBondIfNeeded directly, with no delay or disconnect first.
 */
package com.meldalio.bluecandy.service.acs

import com.meldalio.bluecandy.api.BluetoothDevice

internal suspend fun removeBondAfterExpiry(
    application: AuthorizationControlServerApplication,
    device: BluetoothDevice,
) = application.removeBondIfNeeded(device)
