/*
 * Mirrors the theme's ChromeState with a local enum and converts in both directions by pairing
 * constants of the same name, so a round trip gives back the starting value.
 */
package com.meldalio.ui.base.component.shared

import app.ui.theme2.ChromeState

enum class MeldaLioComponentBackground {
    Default,
    Neutral,
    Hidden,
    Alternative,
}

fun MeldaLioComponentBackground.toJelloBackground(): ChromeState = when (this) {
    MeldaLioComponentBackground.Default -> ChromeState.Default
    MeldaLioComponentBackground.Neutral -> ChromeState.Neutral
    MeldaLioComponentBackground.Hidden -> ChromeState.Hidden
    MeldaLioComponentBackground.Alternative -> ChromeState.Alternative
}

/**
 * With no else branch, this when compiles only while it covers every ChromeState case, so any new
 * case must be mapped here.
 */
fun ChromeState.toMeldaLioComponentBackground(): MeldaLioComponentBackground = when (this) {
    ChromeState.Default -> MeldaLioComponentBackground.Default
    ChromeState.Neutral -> MeldaLioComponentBackground.Neutral
    ChromeState.Hidden -> MeldaLioComponentBackground.Hidden
    ChromeState.Alternative -> MeldaLioComponentBackground.Alternative
}
