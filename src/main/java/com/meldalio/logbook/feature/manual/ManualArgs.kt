/*
 * Chooses whether the manuals flow opens one given manual or the list of all manuals, and what to
 * run on back.
 */
package com.meldalio.logbook.feature.manual

import com.meldalio.architecture.navigation.destination.DestinationArgs

sealed interface ManualArgs : DestinationArgs {
    data class Manual(val type: ManualType, val onGoBack: () -> Unit) : ManualArgs
    data class AllManuals(val onGoBack: () -> Unit) : ManualArgs
}
