/*
 * Navigates to a destination and can make the NFC scanner ignore tags while it is active; the
 * location is built first so the args lambda receives it before goToInternal runs.
 */
package com.meldalio.logbook.common.device.nfc

import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location

@Suppress("TestOnly")
fun <Args : DestinationArgs> Navigator.goTo(
    destination: Destination<Args>,
    nfcScanner: NfcScanner,
    ignoreNfcWhileActive: Boolean = false,
    args: (AssumableFutureLocation) -> Args
): Location {

    val location = AssumableFutureLocation()
    val resultLocation = goToInternal(destination, location, args(location))

    // Checked once, at call time: if tags are already being ignored, no listeners are added, so
    // finishing this location cannot end that ignoring.
    if (ignoreNfcWhileActive && !nfcScanner.isIgnoringNfcTags) {
        resultLocation.addOnActiveListener { nfcScanner.startIgnoringNfcTags() }
        resultLocation.addOnFinishingListener { nfcScanner.stopIgnoringNfcTags() }
    }

    return resultLocation
}
