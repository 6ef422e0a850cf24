package com.meldalio.logbook.feature.mandatoryconsent

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * onLogout gets the callback to run when the logout is cancelled.
 */
data class MandatoryConsentArgs(
    val onConsentsAccepted: () -> Unit,
    val onLogout: (() -> Unit) -> Unit
) : DestinationArgs
