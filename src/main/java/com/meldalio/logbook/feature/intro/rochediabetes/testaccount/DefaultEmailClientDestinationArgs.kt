/*
 * Arguments for the email-client destination, holding only the callback run when its activity
 * result arrives.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class DefaultEmailClientDestinationArgs(
    val onClosed: () -> Unit,
) : DestinationArgs
