/*
 * Declares the builders for the prediction cards: a short-term hypo warning for a time window, and
 * the offline and error "unavailable" cards. Each method returns one Card wired to callbacks from
 * the caller. onClose is a suspend function, so the card must invoke it from a coroutine.
 */
package com.meldalio.cgm.feature.prediction.api

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.components.cards.Card

import java.time.Instant

interface PredictionCardFactory {
    /**
     * The window is passed as from and to, and onAction receives two instants of the same kind
     * when the action fires.
     */
    fun createShortTermHypoPredictionCard(
        from: Instant,
        to: Instant,
        targetGlucose: GlucoseConcentration,
        unit: GlucoseConcentrationUnit,
        onAction: (from: Instant, to: Instant) -> Unit,
        onClose: suspend () -> Unit,
    ): Card

    fun createPredictionUnavailableOfflineCard(
        onAction: () -> Unit,
        onClose: suspend () -> Unit,
    ): Card

    fun createPredictionUnavailableErrorCard(onAction: () -> Unit, onClose: suspend () -> Unit): Card
}
