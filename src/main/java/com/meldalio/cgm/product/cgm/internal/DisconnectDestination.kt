/*
 * Builds the disconnect destination from a CgmIntentProvider.
 */
package com.meldalio.cgm.product.cgm.internal

import android.content.Context
import android.content.Intent
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.product.cgm.DisconnectDestinationArgs

fun disconnectDestination(
    intentProvider: CgmIntentProvider
): Destination<DisconnectDestinationArgs> {
    return Destination(disconnectIntentFactory(intentProvider))
}

/**
 * The returned lambda ignores the Context and forwards the args' cgmId, scenario and onFinished to
 * createDisconnectIntent, building the intent each time it is called.
 */
fun disconnectIntentFactory(
    intentProvider: CgmIntentProvider
): (Context, DisconnectDestinationArgs) -> Intent = { _, args ->
    intentProvider.createDisconnectIntent(
        args.cgmId,
        args.scenario,
        args.onFinished
    )
}
