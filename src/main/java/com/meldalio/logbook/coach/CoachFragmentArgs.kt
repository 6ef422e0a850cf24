package com.meldalio.logbook.coach

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Arguments DTO for [com.meldalio.logbook.coach.CoachFragment].
 */
data class CoachFragmentArgs(
    val expandMessageId: String = ""
) : DestinationArgs
