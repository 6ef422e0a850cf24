/*
 * Bundles two no-argument callbacks as DestinationArgs passed when navigating to this destination.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class RalneNexChangeInsulinBrandDestinationArgs(
    val onSuccess: () -> Unit,
    val onCancel: () -> Unit,
) : DestinationArgs
