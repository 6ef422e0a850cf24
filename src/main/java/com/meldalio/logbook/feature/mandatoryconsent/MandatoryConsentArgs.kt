package com.meldalio.logbook.feature.mandatoryconsent

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * onLogout may be invoked with a null Failure.
 */
data class MandatoryConsentArgs(
    val onConsentsAccepted: () -> Unit,
    val onLogout: (Failure?) -> Unit
) : DestinationArgs
