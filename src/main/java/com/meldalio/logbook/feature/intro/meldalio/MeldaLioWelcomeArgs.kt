/*
 * Bundles the four callbacks a welcome destination receives: MeldaLio login, MeldaLio signup,
 * Roche login and backend selection.
 */
package com.meldalio.logbook.feature.intro.meldalio

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class MeldaLioWelcomeArgs(
    val onLoginWithMeldaLio: () -> Unit,
    val onSignupWithMeldaLio: () -> Unit,
    val onLoginWithRoche: () -> Unit,
    val onSelectBackend: () -> Unit,
) : DestinationArgs
