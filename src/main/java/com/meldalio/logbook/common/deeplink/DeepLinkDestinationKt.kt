/*
 * Wraps any deep link in a navigation Destination whose intent factory ignores both the Context
 * and the empty args and simply returns intent().
 */
package com.meldalio.logbook.common.deeplink

import android.content.Context

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

fun DeepLink.destination(): Destination<EmptyDestinationArgs> = Destination(intentFactory = { _: Context, _: EmptyDestinationArgs ->
    val intent = intent()

    return@Destination intent
})
