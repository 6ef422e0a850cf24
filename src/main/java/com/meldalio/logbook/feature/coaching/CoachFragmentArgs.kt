/*
 * Navigation args for the coach screen; expandMessageId defaults to an empty string.
 */
package com.meldalio.logbook.feature.coaching

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class CoachFragmentArgs(
    val expandMessageId: String = ""
) : DestinationArgs
