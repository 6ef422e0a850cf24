/*
 * Sets how many taps each build type needs to reveal backend selection, two for debug and alpha
 * and five for release, along with a three-second reset time.
 */
package com.meldalio.logbook.feature.intro.backendselection

import com.meldalio.buildconfig.BuildType
import kotlin.time.Duration.Companion.seconds

const val NUMBER_OF_TAPS_ALPHA = 2
const val NUMBER_OF_TAPS_RELEASE = 5

val SELECT_BACKEND_TAPS_RESET_TIME = 3.seconds

/**
 * The when must cover every BuildType; DEBUG reuses the alpha count.
 */
fun BuildType.numberOfTapsToShowBackendSelection(): Int = when (this) {
    BuildType.DEBUG -> NUMBER_OF_TAPS_ALPHA
    BuildType.ALPHA -> NUMBER_OF_TAPS_ALPHA
    BuildType.RELEASE -> NUMBER_OF_TAPS_RELEASE
}
