/*
 * Navigation arguments that choose the support screen variant and carry a callback to run on back.
 */
package com.meldalio.logbook.feature.feedback

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class SupportArgs(
    val type: Type,
    val onBack: () -> Unit,
) : DestinationArgs {

    sealed interface Type {
        object HelpCenter : Type
        object WriteSupport : Type
    }
}
