/*
 * Builds and shows three information message views for glucose prediction: a low-glucose-soon view
 * for a predicted time window, a prediction-unavailable error view and a prediction-unavailable
 * offline view. Each public show method builds a MessageViewFactory with buildMessageView and
 * calls createAndShow on it. The low-glucose body is a Spannable that switches between a short and
 * a long form. Each form ends with a clickable span whose handler builds the other form, so the
 * two private builders call each other only when the link is tapped. Settings are read from
 * cgmSettingsProvider each time text is built, so the display unit and low threshold match the
 * settings at that moment.
 */
package com.meldalio.cgm.feature.prediction.android.message

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.text.bold
import com.meldalio.cgm.common.prediction.PREDICTION_ALGO_UPPER_LIMIT
import com.meldalio.cgm.common.prediction.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.prediction.android.Track
import com.meldalio.cgm.feature.prediction.android.message.format.Carbs
import com.meldalio.cgm.feature.prediction.android.message.format.CarbsFormatter
import com.meldalio.cgm.feature.prediction.android.message.format.CarbsUnit
import com.meldalio.cgm.feature.prediction.android.message.format.Volume
import com.meldalio.cgm.feature.prediction.android.message.format.VolumeFormatter
import com.meldalio.cgm.feature.prediction.android.message.format.VolumeUnit
import com.meldalio.cgm.feature.prediction.api.PredictionMessageViewProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.ui.components.messageview.android.createAndShow
import com.meldalio.ui.components.messageview.android.data.span.TransformTextOnClickSpan
import java.time.Instant
import java.time.LocalTime

/**
 * Carb amount in grams, used in both the collapsed suggestion summary and the detailed suggestion
 * text.
 */
private const val GRAMS_RECOMMENDATION = 10.0

/**
 * Volume in milliliters, used only in the detailed suggestion text.
 */
private const val MILLIS_RECOMMENDATION = 100.0

internal class AndroidPredictionMessageViewProvider(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
) : PredictionMessageViewProvider {

    /**
     * Both formatters share resourceProvider, so their units and wording come from the same string
     * resources as the rest of the view.
     */
    private val carbsFormatter = CarbsFormatter(resourceProvider)
    private val volumeFormatter = VolumeFormatter(resourceProvider)

    /**
     * Re-read from the current settings value on every access rather than cached, so a changed
     * alarm profile shows up the next time text is built.
     */
    internal val lowThreshold: GlucoseConcentration
        get() = cgmSettingsProvider.cgmSettings.value.glucoseAlarmProfiles.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit

    /**
     * Builds the collapsed body in this order: summary, blank line, bold title, blank line, short
     * suggestion, blank line, bold link. The click lambda captures timeFrom and timeTo, so the
     * expanded body shows the same window.
     */
    @Suppress("LongMethod")
    private fun createShortTermHypoExpandableBody(
        timeFrom: Instant,
        timeTo: Instant,
    ): Spannable = SpannableStringBuilder().apply {
        appendLine(summaryText(timeFrom, timeTo))
        appendLine()
        bold {
            appendLine(suggestionTitle())
        }
        appendLine()
        appendLine(suggestionSummary())
        appendLine()
        bold {
            // Tapping "show more" replaces the text with the detailed body
            append(
                resourceProvider.getString(R.string.CGM_nightLowForecastResult_suggestionShowMore),
                TransformTextOnClickSpan(false) {
                    // Only expanding is tracked; the collapse link in the other builder sends no
                    // event.
                    Track.LowGlucoseSoon.showMoreClicked()
                    createShortTermHypoCollapsableBody(timeFrom, timeTo)
                },
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }
    }

    /**
     * Same blocks as the collapsed body, with suggestionDetails added before the link. Because
     * each body builds the other only inside a click lambda, no recursion happens at build time;
     * building the other body eagerly would loop without end.
     */
    @Suppress("LongMethod")
    private fun createShortTermHypoCollapsableBody(
        timeFrom: Instant,
        timeTo: Instant,
    ): Spannable = SpannableStringBuilder().apply {
        appendLine(summaryText(timeFrom, timeTo))
        appendLine()
        bold { appendLine(suggestionTitle()) }
        appendLine()
        appendLine(suggestionSummary())
        appendLine()
        appendLine(suggestionDetails())
        appendLine()
        bold {
            // Tapping "show less" switches back to the short body
            append(
                resourceProvider.getString(R.string.CGM_nightLowForecastResult_suggestionShowLess),
                TransformTextOnClickSpan(false) { createShortTermHypoExpandableBody(timeFrom, timeTo) },
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }
    }

    /**
     * Values are passed in this order: volume, then low threshold in the user's display unit, then
     * carbs. The order must match the placeholders of CGM_lowGlucoseSoonDetailPage. Volume and
     * carbs are formatted in the unit they were created with, so no conversion is asked for.
     */
    private fun suggestionDetails(): CharSequence {
        val gcDisplayUnit = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit
        val threshold =
            cgmSettingsProvider.cgmSettings.value.glucoseAlarmProfiles.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
        return resourceProvider.getString(
            R.string.CGM_lowGlucoseSoonDetailPage,
            volumeFormatter.formatValueWithUnit(
                Volume(MILLIS_RECOMMENDATION, VolumeUnit.MILLIS),
                VolumeUnit.MILLIS,
            ),
            glucoseConcentrationFormatter.formatValueWithUnit(
                threshold,
                gcDisplayUnit,
            ),
            carbsFormatter.formatValueWithUnit(
                Carbs(GRAMS_RECOMMENDATION, CarbsUnit.GRAMS),
                CarbsUnit.GRAMS,
            ),
        )
    }

    /**
     * Collapsed suggestion, which fills in only the carb amount.
     */
    private fun suggestionSummary(): CharSequence =
        resourceProvider.getString(
            R.string.CGM_lowGlucoseSoonDetailPageCollapsed,
            carbsFormatter.formatValueWithUnit(
                Carbs(GRAMS_RECOMMENDATION, CarbsUnit.GRAMS),
                CarbsUnit.GRAMS,
            ),
        )

    private fun suggestionTitle(): CharSequence =
        resourceProvider.getString(R.string.CGM_nightLowForecastResult_suggestionHeader)

    /**
     * Converts both instants to local times in the zone of CurrentTime.clock before formatting.
     * For example, 02:00Z with a clock zone of UTC+1 shows as 03:00. The date is dropped, so a
     * window crossing midnight reads like 23:30 to 00:30.
     */
    private fun summaryText(
        timeFrom: Instant,
        timeTo: Instant,
    ): CharSequence {
        val gcDisplayUnit = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit
        val threshold =
            cgmSettingsProvider.cgmSettings.value.glucoseAlarmProfiles.activeLowAlarmThresholdCoercedAtLeastPredictionAlgoLimit
        return resourceProvider.getString(
            R.string.CGM_betweenXandYGoBelowZ,
            timeFormatter.formatLocalTime(LocalTime.from(timeFrom.atZone(CurrentTime.clock.zone))),
            timeFormatter.formatLocalTime(LocalTime.from(timeTo.atZone(CurrentTime.clock.zone))),
            glucoseConcentrationFormatter.formatValueWithUnit(
                threshold,
                gcDisplayUnit,
            ),
        )
    }

    /**
     * The toolbar has a back icon here, while the two unavailable views use a close icon. The
     * got-it button tracks its click before dismissing; the close action dismisses without
     * tracking.
     */
    internal fun lowGlucosePredictInformation(
        timeFrom: Instant,
        timeTo: Instant,
    ): MessageViewFactory = buildMessageView {
        track("CGMGCLowGlucosePredictInformation", true)
        // Every view here uses the same CGM message-view style, so all three look alike.
        infoType(com.meldalio.cgm.common.styles.R.style.CgmTheme_MessageView)
        toolbarWithBackIcon(resourceProvider.getString(R.string.CGM_lowGlucoseSoon))
        content {
            headline(resourceProvider.getString(R.string.CGM_highProbability))
            primaryBody(createShortTermHypoExpandableBody(timeFrom, timeTo))
            startAlignPrimaryBody()
            image(com.meldalio.cgm.feature.prediction.android.R.drawable.cgm_ic_short_term_hypo_prediction_detail)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.CGM_gotIt))
                onClickDismiss { Track.LowGlucoseSoon.gotItClicked() }
            }
            onCloseDismiss()
        }
    }

    /**
     * Both values are formatted before buildMessageView with a single display-unit read, so the
     * strings are fixed when the factory is created. The body placeholders take the upper limit
     * first, then the low threshold.
     */
    internal fun noPredictionErrorInformation(): MessageViewFactory {
        val gcDisplayUnit = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit
        val upperLimit = glucoseConcentrationFormatter.formatValueWithUnit(
            PREDICTION_ALGO_UPPER_LIMIT,
            gcDisplayUnit
        )
        val lowThresholdText = glucoseConcentrationFormatter.formatValueWithUnit(
            lowThreshold,
            gcDisplayUnit
        )
        return buildMessageView {
            track("CGMGCNoPredictionErrorInformation", true)
            infoType(com.meldalio.cgm.common.styles.R.style.CgmTheme_MessageView)
            toolbarWithCloseIcon(resourceProvider.getString(R.string.CGM_predictionUnavailable))
            content {
                headline(resourceProvider.getString(R.string.CGM_PredictionUnavailableErrorDetailsHeader))
                primaryBody(
                    resourceProvider.getString(
                        R.string.CGM_PredictionUnavailableErrorDetailsBody,
                        upperLimit,
                        lowThresholdText,
                    )
                )
                startAlignPrimaryBody()
                image(com.meldalio.cgm.feature.prediction.android.R.drawable.cgm_prediction_unavailable_error)
            }
            events {
                primaryButton {
                    text(resourceProvider.getString(R.string.CGM_gotIt))
                    onClickDismiss()
                }
                onCloseDismiss()
            }
        }
    }

    /**
     * Offline variant: its text has no formatted values and its button sends no tracking event.
     */
    internal fun noPredictionOfflineInformation(): MessageViewFactory = buildMessageView {
        track("CGMGCNoPredictionOfflineInformation", true)
        infoType(com.meldalio.cgm.common.styles.R.style.CgmTheme_MessageView)
        toolbarWithCloseIcon(resourceProvider.getString(R.string.CGM_predictionUnavailable))
        content {
            headline(resourceProvider.getString(R.string.CGM_PredictionUnavailableOfflineDetailsHeader))
            primaryBody(resourceProvider.getString(R.string.CGM_PredictionUnavailableOfflineDetailsBody))
            startAlignPrimaryBody()
            image(com.meldalio.cgm.feature.prediction.android.R.drawable.cgm_prediction_unavailable_offline)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.CGM_gotIt))
                onClickDismiss()
            }
            onCloseDismiss()
        }
    }

    /**
     * Each call builds a fresh factory, so the texts reflect settings and times at call time.
     */
    override fun showLowGlucosePredictInformation(timeFrom: Instant, timeTo: Instant) {
        lowGlucosePredictInformation(timeFrom, timeTo).createAndShow()
    }

    override fun showPredictionErrorInformation() {
        noPredictionErrorInformation().createAndShow()
    }

    override fun showPredictionOfflineInformation() {
        noPredictionOfflineInformation().createAndShow()
    }
}
