/*
 * Holds navigation arguments for the patterns destination. patternId is optional and onBack is
 * required.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class PatternsArgs(
    val patternId: String? = null,
    val onBack: () -> Unit,
) : DestinationArgs
