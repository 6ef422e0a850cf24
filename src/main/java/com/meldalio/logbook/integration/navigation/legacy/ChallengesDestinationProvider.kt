/*
 * A single-method factory that returns the destination taking ChallengesArgs.
 */
package com.meldalio.logbook.integration.navigation.legacy

import com.meldalio.architecture.navigation.destination.Destination

fun interface ChallengesDestinationProvider {
    operator fun invoke(): Destination<ChallengesArgs>
}
