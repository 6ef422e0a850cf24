/*
 * Carries the callbacks for accepting, cancelling or failing improvement consent, each defaulting
 * to a no-op.
 */
package com.meldalio.logbook.feature.improvementconsent

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class ImprovementConsentArgs(
    val onAccepted: () -> Unit = { },
    val onCancelled: () -> Unit = { },
    val onFailure: () -> Unit = { },
) : DestinationArgs
