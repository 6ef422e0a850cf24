/*
 * Declares a suspending disconnect operation that receives a Navigator and a callback block with
 * no arguments.
 */
package com.meldalio.logbook.common.cgm.api

import com.meldalio.architecture.navigation.Navigator

interface DisconnectAllCgmDevices {

    suspend fun disconnect(navigator: Navigator, block: () -> Unit)
}
