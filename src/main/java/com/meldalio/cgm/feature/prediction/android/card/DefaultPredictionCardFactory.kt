/*
 * Builds the three prediction dashboard cards: a short-term low-glucose warning, a
 * prediction-error notice and an offline notice. Each factory method creates a fresh
 * CardDataBuilder typed for CardVariant.SimpleCard. It fills in a fixed id from the companion
 * object, priority B2, a header, body, image and "learn more" button, a dismiss handler and a
 * tracking key. It then builds the card with that same variant. Only the hypo card needs the
 * injected formatters, which turn its instants and threshold into the strings placed into its body
 * text.
 */
package com.meldalio.cgm.feature.prediction.android.card

import com.meldalio.cgm.common.strings.R as CGMR
import com.meldalio.cgm.feature.prediction.android.R
import com.meldalio.cgm.feature.prediction.api.PredictionCardFactory
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardId
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import java.time.Instant
import java.time.LocalTime
import kotlinx.coroutines.runBlocking

/**
 * Holds no state besides the two formatters, so repeated calls with the same arguments yield cards
 * with the same id and content.
 */
class DefaultPredictionCardFactory(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val timeFormatter: TimeFormatter,
) : PredictionCardFactory {

    override fun createShortTermHypoPredictionCard(
        timeFrom: Instant,
        timeTo: Instant,
        glucoseConcentrationThreshold: GlucoseConcentration,
        glucoseConcentrationUnit: GlucoseConcentrationUnit,
        onPrimaryButtonClicked: (fromInstant: Instant, toInstant: Instant) -> Unit,
        onUserDismiss: suspend () -> Unit,
    ): Card {
        // The instant is placed in the zone of CurrentTime's clock, and the date is dropped before
        // formatting. For example, 12:30Z with a UTC+2 clock zone becomes the local time 14:30.
        val timeFromFormatted = timeFormatter.formatLocalTime(
            LocalTime.from(timeFrom.atZone(CurrentTime.getClock().zone))
        )
        val timeToFormatted = timeFormatter.formatLocalTime(
            LocalTime.from(timeTo.atZone(CurrentTime.getClock().zone))
        )
        // Produces the threshold as a single string with its unit, ready to fill the third
        // placeholder of the body text.
        val glucoseConcentrationThresholdString = glucoseConcentrationFormatter.formatValueWithUnit(
            glucoseConcentrationThreshold,
            glucoseConcentrationUnit,
        )
        // The same variant is passed to build at the end and must match the builder's type
        // parameter.
        val card = CardVariant.SimpleCard
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        // Reused as the image's content description, so the image has the same spoken label as the
        // header.
        val title = CGMR.string.CGM_lowGlucoseSoon
        with(builder) {
            // The id is the same on every call, so cards from repeated calls share one identity.
            id(PREDICTION_SHORT_TERM_HYPO_CARD_ID.value)
            priority(CardPriority.B2)
            cardContent {
                header { title(title) }
                // The three strings fill the body string's placeholders in the order start time,
                // end time, threshold.
                body(
                    CGMR.string.CGM_betweenXandYGoBelowZ,
                    timeFromFormatted,
                    timeToFormatted,
                    glucoseConcentrationThresholdString,
                )
                image {
                    drawableRes(R.drawable.cgm_ic_short_term_hypo_prediction)
                    contentDescription(title)
                }
                primaryButton {
                    text(CGMR.string.CGM_learnMore)
                    // Hands back the original instants, not the formatted strings, so the receiver
                    // works with exact times.
                    onClick { onPrimaryButtonClicked(timeFrom, timeTo) }
                    buttonStyle { textColor(ColorsR.color.myhypodark) }
                }
            }
            // The `this.` prefix selects the builder's onUserDismiss, because the bare name would
            // resolve to the function parameter of the same name. The built factory interface
            // hands a suspending close callback; the dismiss runs it to completion, as before.
            this.onUserDismiss { runBlocking { onUserDismiss() } }
            // The unavailable cards below call this same builder setup, though there it comes
            // after tracked and onUserDismiss.
            regularCard()
            // Fixed tracking key for this card type; each card in this factory has its own key.
            tracked("cgm_prediction_low_soon")
        }
        // The builder is only read here, after every property has been set in the block above.
        return builder.build(card)
    }

    override fun createPredictionUnavailableErrorCard(
        onPrimaryButtonClicked: () -> Unit,
        onUserDismiss: suspend () -> Unit,
    ): Card {
        val card = CardVariant.SimpleCard
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        val title = CGMR.string.CGM_predictionUnavailable
        with(builder) {
            id(PREDICTION_UNAVAILABLE_ERROR_CARD_ID.value)
            priority(CardPriority.B2)
            cardContent {
                header { title(title) }
                // Unlike the hypo body, this text takes no arguments.
                body(CGMR.string.CGM_PredictionUnavailableError)
                image {
                    drawableRes(R.drawable.cgm_ic_prediction_error)
                    contentDescription(title)
                }
                primaryButton {
                    text(CGMR.string.CGM_learnMore)
                    onClick { onPrimaryButtonClicked() }
                    buttonStyle { textColor(ColorsR.color.myhypodark) }
                }
            }
            tracked("cgm_prediction_error")
            // Same blocking bridge as in the hypo card: the dismiss waits for the suspending
            // callback to finish.
            this.onUserDismiss { runBlocking { onUserDismiss() } }
            regularCard()
        }
        return builder.build(card)
    }

    override fun createPredictionUnavailableOfflineCard(
        onPrimaryButtonClicked: () -> Unit,
        onUserDismiss: suspend () -> Unit,
    ): Card {
        val card = CardVariant.SimpleCard
        val builder = CardDataBuilder<CardVariant.SimpleCard>()
        val title = CGMR.string.CGM_predictionUnavailable
        with(builder) {
            id(PREDICTION_UNAVAILABLE_OFFLINE_CARD_ID.value)
            priority(CardPriority.B2)
            cardContent {
                header { title(title) }
                body(CGMR.string.CGM_PredictionUnavailableOffline)
                image {
                    drawableRes(R.drawable.cgm_ic_prediction_offline)
                    contentDescription(title)
                }
                primaryButton {
                    text(CGMR.string.CGM_learnMore)
                    onClick { onPrimaryButtonClicked() }
                    // The only visible styling difference from the error card is this button text
                    // colour.
                    buttonStyle { textColor(ColorsR.color.myhoneyshade) }
                }
            }
            tracked("cgm_prediction_offline")
            this.onUserDismiss { runBlocking { onUserDismiss() } }
            regularCard()
        }
        return builder.build(card)
    }

    companion object {
        /**
         * Internal constants, so code in the same module can match cards built here by id.
         */
        internal val PREDICTION_SHORT_TERM_HYPO_CARD_ID = CardId("603045e2-1e79-45fc-9548-b1cc645c70db")
        internal val PREDICTION_UNAVAILABLE_ERROR_CARD_ID = CardId("2df713d1-de7f-4ff3-9692-6053b77b0675")
        internal val PREDICTION_UNAVAILABLE_OFFLINE_CARD_ID = CardId("cea35177-36d8-48a1-92ea-2911954950a8")
    }
}
