/*
 * Decides after each prediction result whether the short-term hypo prediction card is posted or
 * removed, and returns whether a high-risk state is in effect. Risk results store or clear the
 * calculation time. Most error results fall back to the stored high-risk time while it is at most
 * 15 minutes old. The stored user-dismissal flag stops the card from being posted again until a
 * non-high-risk result resets it. A current value that is too low or at or below the threshold
 * always removes the card and returns false.
 */
package com.meldalio.feature.prediction.core

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.prediction.SHORT_TERM_HYPO_PREDICTION_TIME
import com.meldalio.cgm.common.prediction.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
import com.meldalio.cgm.common.service.prediction.BolusInsulinIntakeShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.CarbohydratesIntakeShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.HypoglycemiaShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.PredictionDisabledForUserException
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPrediction
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.prediction.api.PredictionCardFactory
import com.meldalio.cgm.feature.prediction.api.PredictionMessageViewProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card

import java.time.Duration
import java.time.Instant

class ShortTermHypoPredictionCardManager(
    private val predictionCardFactory: PredictionCardFactory,
    private val cardProvider: CgmCardProvider,
    private val predictionMessageViewProvider: PredictionMessageViewProvider,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val shortTermHypoPredictionCardStorage: ShortTermHypoPredictionCardStorage,
) {
    /**
     * Returns true for a fresh or remembered high risk while the current value is not low. It also
     * returns true when the card is held back because the user closed it.
     */
    fun update(
        result: ShortTermHypoPrediction,
        currentValue: CurrentValue
    ): Boolean {
        return when (result) {
            is ShortTermHypoPrediction.Risk -> {
                // Settings are read from the provider at call time, so the latest threshold
                // applies.
                hasRisk(
                    result,
                    currentValue.isTooLowOrBelowAlarmThreshold(cgmSettingsProvider.cgmSettings.value)
                )
            }

            is ShortTermHypoPrediction.Error -> {
                hasError(
                    result,
                    currentValue.isTooLowOrBelowAlarmThreshold(cgmSettingsProvider.cgmSettings.value)
                )
            }
        }
    }

    private fun hasRisk(
        risk: ShortTermHypoPrediction.Risk,
        isCurrentValueTooLow: Boolean,
    ): Boolean {
        if (risk.isHighRisk) {
            // The time is stored before the low-value check, so a later error result can still
            // fall back to it.
            shortTermHypoPredictionCardStorage.lastHighRiskCalculationTime = risk.riskCalculationTime.epochSecond
            // The glucose value is already low, so the card is removed and false is returned, but
            // the stored time is kept.
            if (isCurrentValueTooLow) {
                dismissCard()
                return false
            }
            // A card the user closed is not posted again, yet the result stays true.
            if (!shortTermHypoPredictionCardStorage.isCardDismissedByUser) {
                val card = createCard(
                    timeStamp = risk.riskCalculationTime,
                    lowAlarmThreshold = getLowAlarmThresholdFromActiveProfile(),
                    glucoseConcentrationUnit = getGlucoseConcentrationUnit(),
                )
                showCard(card)
            }
            return true
        } else {
            // A non-high-risk result clears both stored values, so the next high risk posts the
            // card again.
            shortTermHypoPredictionCardStorage.lastHighRiskCalculationTime = null
            shortTermHypoPredictionCardStorage.isCardDismissedByUser = false
            dismissCard()
            return false
        }
    }

    private fun hasError(
        error: ShortTermHypoPrediction.Error,
        isCurrentValueTooLow: Boolean,
    ): Boolean {
        // These causes remove the card without checking or changing the stored time or dismissal
        // flag.
        when (error.cause) {
            is BolusInsulinIntakeShortTermHypoPredictionAlgoException,
            is CarbohydratesIntakeShortTermHypoPredictionAlgoException,
            is HypoglycemiaShortTermHypoPredictionAlgoException,
            is PredictionDisabledForUserException -> {
                dismissCard()
                return false
            }
            else -> {
                // Any other error cause reuses the last stored high-risk result.
                return updateCardFromLastResult(isCurrentValueTooLow)
            }
        }
    }

    private fun updateCardFromLastResult(isCurrentValueTooLow: Boolean): Boolean {
        shortTermHypoPredictionCardStorage.lastHighRiskCalculationTime?.let { lastHighRiskCalculationTime ->
            val calculationTime = Instant.ofEpochSecond(lastHighRiskCalculationTime)
            // With a stored time of 10:00 and now at 10:16, the cutoff is 10:01, so the time has
            // expired and is cleared. At 10:14 the cutoff is 9:59 and the card stays; a time
            // exactly 15 minutes old is still valid.
            if (calculationTime.isBefore(CurrentTime.nowInstant - AVAILABILITY_PERIOD)) {
                shortTermHypoPredictionCardStorage.lastHighRiskCalculationTime = null
                dismissCard()
                return false
            }
            if (isCurrentValueTooLow) {
                dismissCard()
                return false
            }
            if (!shortTermHypoPredictionCardStorage.isCardDismissedByUser) {
                // The card window starts at the stored calculation time, not at the current time.
                val card = createCard(
                    timeStamp = calculationTime,
                    lowAlarmThreshold = getLowAlarmThresholdFromActiveProfile(),
                    glucoseConcentrationUnit = getGlucoseConcentrationUnit(),
                )
                showCard(card)
            }
            return true
        } ?: run {
            dismissCard()
            return false
        }
    }

    private fun createCard(
        timeStamp: Instant,
        lowAlarmThreshold: GlucoseConcentration,
        glucoseConcentrationUnit: GlucoseConcentrationUnit,
    ): Card {
        return predictionCardFactory.createShortTermHypoPredictionCard(
            from = timeStamp,
            to = timeStamp + SHORT_TERM_HYPO_PREDICTION_TIME,
            targetGlucose = lowAlarmThreshold,
            unit = glucoseConcentrationUnit,
            onAction = predictionMessageViewProvider::showLowGlucosePredictInformation,
            onClose = {
                shortTermHypoPredictionCardStorage.isCardDismissedByUser = true
                dismissCard()
            }
        )
    }

    private fun showCard(card: Card) {
        cardProvider.post(card)
    }

    private fun dismissCard() {
        cardProvider.remove()
    }

    private fun getGlucoseConcentrationUnit() = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit
    private fun getLowAlarmThresholdFromActiveProfile(): GlucoseConcentration =
        cgmSettingsProvider.cgmSettings.value.glucoseAlarmProfiles.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit

    companion object {
        /**
         * Maximum age of a stored high-risk time that error results may still use.
         */
        private val AVAILABILITY_PERIOD: Duration = Duration.ofMinutes(15L)
    }
}
