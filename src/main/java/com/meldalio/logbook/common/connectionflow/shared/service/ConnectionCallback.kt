package com.meldalio.logbook.common.connectionflow.shared.service

import function.NoArgFunction
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

/**
 * Data-class equality compares the three function objects, so separately created lambdas make
 * unequal callbacks.
 */
internal data class ConnectionCallback(
    val onConnected: NoArgFunction,
    val onCancelled: NoArgFunction,
    val onError: NoArgFunction,
) : FlowCallback
