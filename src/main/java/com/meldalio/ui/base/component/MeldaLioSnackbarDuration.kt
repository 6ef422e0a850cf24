package com.meldalio.ui.base.component

/**
 * How long a [MeldaLioSnackbarData] stays on screen; mapped one to one onto the Jello durations.
 */
enum class MeldaLioSnackbarDuration {
    Short,
    Long,
    Indefinite,
}
