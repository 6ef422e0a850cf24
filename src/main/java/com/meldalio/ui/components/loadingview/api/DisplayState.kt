/*
 * Visibility states for a loading view, including an intermediate HIDING state.
 */
package com.meldalio.ui.components.loadingview.api

enum class DisplayState {
    SHOWN,
    HIDING,
    HIDDEN
}
