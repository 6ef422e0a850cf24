/*
 * Carries the support button's click action into SupportFragment.
 */
package com.meldalio.logbook.feature.feedback.ui

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class SupportFragmentArgs(
        val onSupportButtonAction: () -> Unit
) : DestinationArgs
