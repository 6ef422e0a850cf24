/*
 * Carries the tutorial type to show and a callback to run when the tutorial ends.
 */
package com.meldalio.cgm.feature.tutorial

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.cgm.common.cgmagnostic.tutorial.TutorialType

data class TutorialArgs(
    val type: TutorialType,
    val onFinish: () -> Unit,
) : DestinationArgs
