/*
 * Maps a navigation destination that takes no arguments onto the system NFC settings intent.
 */
package com.meldalio.logbook.feature.device.nfc

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

/**
 * Both lambda parameters are ignored.
 */
object NfcSystemSettingsDestination : Destination<EmptyDestinationArgs> by Destination({ _, _ ->
    nfcSystemSettingsIntent()
})
