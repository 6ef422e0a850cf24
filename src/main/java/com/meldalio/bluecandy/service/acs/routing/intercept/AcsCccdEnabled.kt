package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.api.gatt.access.GattAccess

// false once disconnected, true when all CCCDs are enabled, null while still waiting.
internal fun AcsInterceptor.AcsCccdState.acsCccdsEnabled(gattState: GattAccess.State): Boolean? = when {
    // Disconnection is checked first, so it wins even when allEnabled is true.
    gattState == GattAccess.State.Disconnected -> false
    allEnabled -> true
    else -> null
}
