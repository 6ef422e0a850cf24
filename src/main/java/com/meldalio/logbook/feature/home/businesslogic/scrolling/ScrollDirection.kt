/*
 * Two constant direction values, UP and DOWN, with no extra data.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

internal enum class ScrollDirection {
    UP, DOWN
}
