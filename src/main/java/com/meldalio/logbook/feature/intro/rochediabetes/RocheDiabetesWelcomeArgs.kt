/*
 * Bundles the five callbacks a welcome destination receives: learn more, Roche signup, Roche
 * login, MeldaLio login and backend selection.
 */
package com.meldalio.logbook.feature.intro.rochediabetes

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class RocheDiabetesWelcomeArgs(
    val onLearnMore: () -> Unit,
    val onSignUpWithRoche: () -> Unit,
    val onLoginWithRoche: () -> Unit,
    val onLoginWithMeldaLio: () -> Unit,
    val onSelectBackend: () -> Unit,
) : DestinationArgs
