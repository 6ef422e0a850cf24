/*
 * Navigation arguments for the Coach destination; messageId defaults to null.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class CoachArgs(
    val messageId: String? = null,
) : DestinationArgs
