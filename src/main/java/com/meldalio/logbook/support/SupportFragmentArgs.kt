/*
 * Carries the action that runs when the support screen's button is tapped.
 */
package com.meldalio.logbook.support

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class SupportFragmentArgs(
    val onSupportButtonAction: () -> Unit
) : DestinationArgs
