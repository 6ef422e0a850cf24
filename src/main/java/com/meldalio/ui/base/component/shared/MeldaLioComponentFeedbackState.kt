/*
 * Pairs a local feedback enum with JelloFeedbackState and translates each way constant by constant
 * with matching names. The two functions undo each other, so converting there and back yields the
 * original value.
 */
package com.meldalio.ui.base.component.shared

import jello.JelloFeedbackState

enum class MeldaLioComponentFeedbackState {
    Default,
    Alarm,
    Warning,
    Positive,
}

fun MeldaLioComponentFeedbackState.toJelloFeedbackState(): JelloFeedbackState = when (this) {
    MeldaLioComponentFeedbackState.Default -> JelloFeedbackState.Default
    MeldaLioComponentFeedbackState.Alarm -> JelloFeedbackState.Alarm
    MeldaLioComponentFeedbackState.Warning -> JelloFeedbackState.Warning
    MeldaLioComponentFeedbackState.Positive -> JelloFeedbackState.Positive
}

/**
 * This when has no else branch, so a case added to JelloFeedbackState stops compilation until it
 * is mapped here.
 */
fun JelloFeedbackState.toMeldaLioComponentFeedbackState(): MeldaLioComponentFeedbackState = when (this) {
    JelloFeedbackState.Default -> MeldaLioComponentFeedbackState.Default
    JelloFeedbackState.Alarm -> MeldaLioComponentFeedbackState.Alarm
    JelloFeedbackState.Warning -> MeldaLioComponentFeedbackState.Warning
    JelloFeedbackState.Positive -> MeldaLioComponentFeedbackState.Positive
}
