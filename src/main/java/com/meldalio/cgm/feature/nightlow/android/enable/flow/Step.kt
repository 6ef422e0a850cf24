/*
 * Chooses the opening page: First starts at one, Enabling near the end.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow

sealed class Step {
    data object First : Step()
    data object Enabling : Step()
}
