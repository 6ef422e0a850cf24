/*
 * Holds the callback the GMI detail flow runs when the user goes back.
 */
package com.meldalio.cgm.feature.gmi.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class GmiDetailScreenArgs(
    val onBack: () -> Unit,
) : DestinationArgs
