/*
 * Card state that ShortTermHypoPredictionCardManager reads and writes across prediction results.
 */
package com.meldalio.feature.prediction.core

interface ShortTermHypoPredictionCardStorage {
    var isCardDismissedByUser: Boolean
    /**
     * The manager writes epoch seconds here, or null once no high-risk result is kept.
     */
    var lastHighRiskCalculationTime: Long?
}
