/*
 * Builds the widget cards for the night-low prediction feature: onboarding, calculation, result
 * and several not-available cards. Each factory picks an id, icon, texts and tracking id, then
 * hands them to one of two private createCard overloads. Both overloads assemble the same widget
 * layout with a CardDataBuilder at one shared priority. The result card computes its texts from
 * the prediction value through getHeader and getDescription, while the other cards pass string
 * resources and any format fragments. Each click sends an intent from CgmIntentProvider.
 */
package com.meldalio.cgm.feature.nightlow.android.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.nightlow.NightLowConstants
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import com.meldalio.cgm.common.nightlow.NightLowPrediction
import com.meldalio.cgm.common.nightlow.NightLowValue
import com.meldalio.cgm.common.nightlow.createOutOfTimeRange
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.nightlow.android.NightLowTrack
import com.meldalio.cgm.feature.nightlow.android.R
import com.meldalio.cgm.feature.nightlow.android.result.toRange
import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.android.configuration.ShortTimeFormatterProvider
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.CardPriority
import com.meldalio.ui.components.cards.CardVariant
import com.meldalio.ui.components.cards.builder.CardDataBuilder
import java.time.format.DateTimeFormatter
import com.meldalio.cgm.common.strings.R as CgmStringsR
import com.meldalio.resources.colors.R as ColorsR

class NightLowCardContentProvider(
    private val cgmIntentProvider: CgmIntentProvider,
    private val resourceProvider: ResourceProvider,
    private val settingsProvider: CgmSettingsProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    /**
     * Fixed ids for the non-result cards; result cards build their id from CARD_ID_RESULT_PREFIX,
     * so each prediction gets its own id.
     */
    companion object {
        private const val CARD_ID_PREDICT = "nightlow_predict"
        private const val CARD_ID_RESULT_PREFIX = "nightlow_result"
        private const val CARD_ID_ENABLE_FLOW = "nightlow_enableflow"
        private const val CARD_ID_OUT_OF_TIME = "nightlow_outoftime"
        private const val CARD_ID_OFFLINE = "nightlow_offline"
        private const val CARD_ID_SHORT_TERM_HYPO_RISK =
            "nightlow_unavailable_short_term_hypo_risk"
        /**
         * Both createCard overloads use this value, so every card from this class gets the same
         * priority.
         */
        private val CARD_PRIORITY = CardPriority.M5
    }

    /**
     * Shown when the prediction is unavailable; a click still sends the night-low result pending
     * intent for this CGM.
     */
    fun shortTermHypoRisk(cgmId: CgmId): Card {
        return createCard(
            id = CARD_ID_SHORT_TERM_HYPO_RISK,
            icon = R.drawable.cgm_ic_moon,
            titleRes = CgmStringsR.string.CGM_predictUnavailable,
            descriptionRes = CgmStringsR.string.CGM_predictUnavailableDescription,
            tracked = NightLowTrack.Card.UNAVAILABLE_DUE_LOW_SOON.trackingId()
        ) {
            cgmIntentProvider.createNightLowResultPendingIntent(
                cgmId = cgmId,
            ).send()
        }
    }

    fun offlineCard(cgmId: CgmId): Card {
        return createCard(
            id = CARD_ID_OFFLINE,
            icon = R.drawable.cgm_ic_moon_off,
            titleRes = CgmStringsR.string.CGM_predictUnavailable,
            descriptionRes = CgmStringsR.string.CGM_offlineWidget,
            tracked = NightLowTrack.Card.OFFLINE.trackingId(),
        ) {
            cgmIntentProvider.createNightLowResultPendingIntent(
                cgmId = cgmId,
            ).send()
        }
    }

    fun outOfTime(cgmId: CgmId): Card {
        // Both ends of the out-of-time range are formatted with the locale-aware short time
        // formatter, and their digits are then localized for the current locale.
        val range = createOutOfTimeRange()
        val fragmentsFormat = DefaultNumberConverter(resourceProvider.locale).localized(
            getShortTimeFormatter().format(range.endInclusive).toString()
        ) to DefaultNumberConverter(resourceProvider.locale).localized(
            getShortTimeFormatter().format(range.start).toString()
        )

        // The fragments go in end-then-start order, so the first format argument of
        // CGM_predictAvailableBetween receives the range end and the second receives its start.
        return createCard(
            id = CARD_ID_OUT_OF_TIME,
            icon = R.drawable.cgm_ic_moon_off,
            titleRes = CgmStringsR.string.CGM_stillNotAvailable,
            descriptionRes = CgmStringsR.string.CGM_predictAvailableBetween,
            fragments = *arrayOf(
                fragmentsFormat.first,
                fragmentsFormat.second
            ),
            tracked = NightLowTrack.Card.NOT_AVAILABLE_YET.trackingId(),
        ) {
            cgmIntentProvider.createNightLowResultPendingIntent(
                cgmId = cgmId,
            ).send()
        }
    }

    internal fun enableNightLowPrediction(): Card {
        return createCard(
            id = CARD_ID_ENABLE_FLOW,
            titleRes = CgmStringsR.string.CGM_enableNightLowPredit,
            descriptionRes = CgmStringsR.string.CGM_enableNightLowForecastCopyText,
            tracked = NightLowTrack.Card.PREDICTION_ONBOARDING.trackingId(),
        ) {
            // This is the only card whose click sends the enable intent instead of the result
            // intent, so it needs no CgmId.
            cgmIntentProvider.createEnableNightLowIntent().send()
        }
    }

    internal fun predictYourNightCard(cgmId: CgmId): Card {
        return createCard(
            id = CARD_ID_PREDICT,
            titleRes = CgmStringsR.string.CGM_predictYourNight,
            descriptionRes = CgmStringsR.string.CGM_calculateRisk,
            tracked = NightLowTrack.Card.AVAILABLE_FOR_CALCULATION.trackingId(),
        ) {
            cgmIntentProvider.createNightLowResultPendingIntent(
                cgmId = cgmId,
            ).send()
        }
    }

    internal fun resultCard(cgmId: CgmId, result: NightLowPrediction.Success): Card {
        // The id combines the level and the timestamp. For example, a HIGH result at timestamp T
        // gives nightlow_result_HIGH_T, using the level's string form. A new prediction or a
        // changed level therefore yields a distinct card id.
        val id = "$CARD_ID_RESULT_PREFIX${'_'}${result.value.level}${'_'}${result.value.timestamp}"
        // Uses the text overload because the header and description are computed strings, not
        // resource ids.
        return createCard(
            id = id,
            icon = result.value.icon,
            headerText = getHeader(result.value),
            descriptionText = getDescription(result.value),
            tracked = predictionLevelTrackingId(result),
        ) {
            cgmIntentProvider.createNightLowResultPendingIntent(
                cgmId = cgmId
            ).send()
        }
    }

    /**
     * This variant takes texts that are already resolved. The header title is fetched through
     * resourceProvider here, whereas the resource-id overload passes the id to the builder.
     */
    private fun createCard(
        id: String,
        @DrawableRes icon: Int,
        headerText: String,
        descriptionText: String,
        tracked: String?,
        onClickAction: () -> Unit
    ): Card {
        return with(CardDataBuilder<CardVariant.Widget>()) {
            id(id)
            priority(CARD_PRIORITY)
            // Tracking is set only when an id is given; a null skips the call.
            tracked?.let { tracked(it) }
            widgetContent {
                header {
                    title(resourceProvider.getString(CgmStringsR.string.CGM_nightLowPredict))
                    textColor(ColorsR.color.mynight)
                }
                body {
                    descriptiveItem {
                        title(headerText)
                        description(descriptionText)
                        image {
                            drawableRes(icon)
                        }
                    }
                }
                // The lambda defers the action to tap time, so nothing is sent while the card is
                // built.
                onClick { onClickAction.invoke() }
            }
            build(CardVariant.Widget)
        }
    }

    /**
     * This variant takes resource-backed texts. The icon defaults to the plain moon, and fragments
     * are spread into the description string as format arguments, in the order given.
     */
    private fun createCard(
        id: String,
        @DrawableRes icon: Int = R.drawable.cgm_ic_moon,
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        vararg fragments: Any,
        tracked: String?,
        onClickAction: () -> Unit
    ): Card {
        return with(CardDataBuilder<CardVariant.Widget>()) {
            id(id)
            priority(CARD_PRIORITY)
            tracked?.let { tracked(it) }
            widgetContent {
                header {
                    title(CgmStringsR.string.CGM_nightLowPredict)
                    textColor(ColorsR.color.mynight)
                }
                body {
                    descriptiveItem {
                        title(titleRes)
                        description(descriptionRes, *fragments)
                        image {
                            drawableRes(icon)
                        }
                    }
                }
                onClick { onClickAction.invoke() }
            }
            build(CardVariant.Widget)
        }
    }

    /**
     * Creates a fresh formatter on each call, following the current locale and the device's
     * 12/24-hour setting.
     */
    private fun getShortTimeFormatter(): DateTimeFormatter = ShortTimeFormatterProvider().getDateTimeFormatter(
            resourceProvider.locale,
            resourceProvider.is24HourFormat()
    )

    @Suppress("MaxLineLength")
    private fun getDescription(value: NightLowValue): String {
        // The time window comes from the result's timing relative to the prediction timestamp, and
        // both ends are formatted for display.
        val range = value.timing.toRange(value.timestamp)
        val startTime = getShortTimeFormatter().format(range.start)
        val endTime = getShortTimeFormatter().format(range.endInclusive)
        val threshold = NightLowConstants.NIGHT_LOW_MIN_GLUCOSE
        // The unit is read from the current settings value on each call, so a unit change shows on
        // the next card built.
        val unit = settingsProvider.cgmSettings.value.gcDisplayUnit
        val formattedThreshold = glucoseConcentrationFormatter.formatValueWithUnit(threshold, unit)
        // The arguments are passed as threshold, start time, end time.
        return resourceProvider.getString(
            CgmStringsR.string.CGM_riskOfGoingBelow,
            formattedThreshold,
            startTime,
            endTime
        )
    }

    private fun getHeader(value: NightLowValue): String {
        // An exhaustive when with no else branch means a new risk level fails compilation here and
        // in predictionLevelTrackingId until it is handled.
        return when (value.level) {
            NightLowHypoRiskLevel.NORMAL -> resourceProvider.getString(CgmStringsR.string.CGM_normalRiskTonight)
            NightLowHypoRiskLevel.HIGH -> resourceProvider.getString(CgmStringsR.string.CGM_highRiskTonight)
            NightLowHypoRiskLevel.VERY_HIGH -> resourceProvider.getString(CgmStringsR.string.CGM_veryHighRiskTonight)
        }
    }

    /**
     * Maps each risk level to the tracking id set on the result card.
     */
    private fun predictionLevelTrackingId(success: NightLowPrediction.Success): String {
        return when (success.value.level) {
            NightLowHypoRiskLevel.NORMAL -> {
                NightLowTrack.Card.PREDICTION_RESULT_NORMAL.trackingId()
            }

            NightLowHypoRiskLevel.HIGH -> {
                NightLowTrack.Card.PREDICTION_RESULT_HIGH.trackingId()
            }

            NightLowHypoRiskLevel.VERY_HIGH -> {
                NightLowTrack.Card.PREDICTION_RESULT_VERY_HIGH.trackingId()
            }
        }
    }
}
