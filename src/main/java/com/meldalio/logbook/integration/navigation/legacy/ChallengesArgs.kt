/*
 * Arguments for the challenges destination, holding only its back callback.
 */
package com.meldalio.logbook.integration.navigation.legacy

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class ChallengesArgs(
    val onBack: () -> Unit
) : DestinationArgs
