/*
 * Navigation destination for MainActivity whose intent decorator adds nothing to the launch
 * intent.
 */
package com.meldalio.logbook

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.crossmodulenavigation.MainActivityArgs

object MainActivityDestination : Destination<MainActivityArgs> by Destination(MainActivity::class, intentDecorator = { _, _ ->
    // Leaves the intent unchanged
})
