/*
 * A navigation destination with empty arguments whose target is nfcSystemSettingsIntent(),
 * ignoring both lambda parameters.
 */
package com.meldalio.logbook.feature.device.nfc.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

object NfcSystemSettingsDestination : Destination<EmptyDestinationArgs> by Destination(
    { _, _ -> nfcSystemSettingsIntent() }
)
