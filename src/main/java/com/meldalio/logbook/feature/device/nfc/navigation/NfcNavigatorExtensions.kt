/*
 * Extends Navigator with a goTo that navigates to a destination and, on request, makes the NFC
 * scanner ignore tags from when the new location becomes active until it finishes.
 */
package com.meldalio.logbook.feature.device.nfc.navigation

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.logbook.common.device.nfc.NfcScanner

/**
 * Called by the active listener that goTo registers on the new location.
 */
private fun startIgnoringNfcTagsOnActive(nfcScanner: NfcScanner, location: Location) {
    nfcScanner.startIgnoringNfcTags()
}

private fun stopIgnoringNfcTagsOnFinishing(nfcScanner: NfcScanner, location: Location) {
    nfcScanner.stopIgnoringNfcTags()
}

fun <Args : DestinationArgs> Navigator.goTo(
    destination: Destination<Args>,
    nfcScanner: NfcScanner,
    ignoreNfcTags: Boolean = false,
    args: (AssumableFutureLocation) -> Args,
): Location {
    // The same placeholder goes to the args builder and to goToInternal, so the built args can
    // refer to the location being opened.
    val newLocation = AssumableFutureLocation()
    val location = goToInternal(destination, newLocation, args(newLocation))
    // With the default false, no listeners are added and the scanner's tag handling is left
    // unchanged.
    if (ignoreNfcTags) {
        location.addOnActiveListener { startIgnoringNfcTagsOnActive(nfcScanner, it) }
        location.addOnFinishingListener { stopIgnoringNfcTagsOnFinishing(nfcScanner, it) }
    }
    return location
}
