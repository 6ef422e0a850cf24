/*
 * Defines click and long-click gestures and a default four-gesture sequence built from them.
 */
package com.meldalio.logbook.feature.more

enum class StatusScreenDetectorGesture {
    Click,
    LongClick,
    ;

    companion object {

        val DEFAULT_PATTERN = listOf(
            Click,
            Click,
            LongClick,
            Click,
        )
    }
}
