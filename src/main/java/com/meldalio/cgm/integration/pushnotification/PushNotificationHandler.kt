/*
 * Routes an incoming push notification by matching its title and body keys against four known
 * pairs. It decodes the JSON data string into the matching DTO, maps that to a domain model and
 * hands it to the night low, pattern or short-term hypo handler. Only the first matching branch
 * runs, and unmatched pairs or a null data string are ignored without logging. A
 * SerializationException is logged and the notification dropped, while any other exception reaches
 * the caller of handleNotification. The only shared state is the Json instance used by three of
 * the four decoders.
 */
package com.meldalio.cgm.integration.pushnotification

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import com.meldalio.cgm.common.connector.nightlow.api.decodeNightLowValueDtoFromString
import com.meldalio.cgm.common.connector.nightlow.api.toNightLowValue
import com.meldalio.cgm.common.connector.pattern.api.PatternReminderPushNotificationDto
import com.meldalio.cgm.common.connector.pattern.api.PatternWeeklySummaryPushNotificationDto
import com.meldalio.cgm.common.connector.prediction.api.ShortTermHypoPushNotificationDto
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.nightlow.NightLowAlertHandler
import com.meldalio.cgm.common.pattern.api.PatternCode
import com.meldalio.cgm.common.pattern.api.PatternReminderNotification
import com.meldalio.cgm.common.pattern.api.PatternWeeklySummaryNotification
import com.meldalio.cgm.common.service.prediction.ShortTermHypoPrediction
import com.meldalio.cgm.feature.pattern.api.PatternNotificationHandler
import com.meldalio.cgm.feature.prediction.api.ShortTermHypoPredictionNotificationHandler
import com.meldalio.monitoring.log.Log

class PushNotificationHandler(
    private val shortTermHypoPredictionPushNotificationHandler: ShortTermHypoPredictionNotificationHandler,
    private val nightLowAlertHandler: NightLowAlertHandler,
    private val patternNotificationHandler: PatternNotificationHandler,
) {
    /**
     * ignoreUnknownKeys lets payloads carry fields the DTOs do not declare without raising a
     * SerializationException, but a missing required field still fails the decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    private suspend fun handleNightLowAlert(
        data: String,
        cgmId: CgmId
    ) {
        try {
            // This payload is decoded by decodeNightLowValueDtoFromString, so the parse does not
            // go through the json instance configured above.
            val nlpDto = decodeNightLowValueDtoFromString(data)
            // This is the only branch that passes cgmId on, and the other handlers receive no CGM.
            nightLowAlertHandler.handleNightLowAlert(nlpDto.toNightLowValue(), cgmId)
        } catch (e: SerializationException) {
            Log.e("PushNotificationHandler", "nlp notification $e", e)
        }
    }

    private fun handlePatternReminderNotification(
        data: String
    ) {
        try {
            val reminderDto = json.decodeFromString<PatternReminderPushNotificationDto>(data)
            // Each DTO field is a wrapper whose same-named property holds the raw value, so every
            // field is unwrapped once. PatternCode.fromCode then converts the raw code.
            val patternReminderNotification = PatternReminderNotification(
                uuid = reminderDto.uuid.uuid,
                patternCode = PatternCode.fromCode(reminderDto.patternCode.patternCode),
                patternPeriodName = reminderDto.patternPeriodName.patternPeriodName
            )
            patternNotificationHandler.handleReminder(patternReminderNotification)
        } catch (e: SerializationException) {
            Log.e("PushNotificationHandler", "pattern reminder notification $e", e)
        }
    }

    private fun handlePatternWeeklySummaryNotification(
        data: String
    ) {
        try {
            val weeklySummaryDto =
                json.decodeFromString<PatternWeeklySummaryPushNotificationDto>(data)
            // The three pattern collections are passed over as they are, with no filtering or
            // merging.
            val patternWeeklySummaryNotification = PatternWeeklySummaryNotification(
                newPatterns = weeklySummaryDto.newPatterns.newPatterns,
                changedPatterns = weeklySummaryDto.changedPatterns.changedPatterns,
                newOrChangedPatterns = weeklySummaryDto.newOrChangedPatterns.newOrChangedPatterns,
            )
            patternNotificationHandler.handleWeeklySummary(patternWeeklySummaryNotification)
        } catch (e: SerializationException) {
            Log.e("PushNotificationHandler", "pattern weekly summary notification $e", e)
        }
    }

    private suspend fun handleShortTermHypoPredictionAlert(
        data: String
    ) {
        try {
            val shortTermHypoDto = json.decodeFromString<ShortTermHypoPushNotificationDto>(data)
            shortTermHypoPredictionPushNotificationHandler.handleShortTermHypoPredictionAlert(
                ShortTermHypoPrediction.Risk(
                    isHighRisk = shortTermHypoDto.riskLevel.riskLevel == 1, // 1 => At risk
                    riskCalculationTime = shortTermHypoDto.timestamp.timestamp.toInstant(),
                )
            )
        } catch (e: SerializationException) {
            Log.e("PushNotificationHandler", "sthp notification $e", e)
        }
    }

    /**
     * This is suspend because the night low and short-term hypo paths call suspending handlers,
     * while the pattern paths are plain calls.
     */
    suspend fun handleNotification(title: String?, body: String?, data: String?, cgmId: CgmId) {
        when {
            // Both title and body must equal the pair's keys. A matching title with another body
            // falls through to the next branch, and if nothing matches, the notification is
            // dropped.
            title == STHP_TITLE && body == STHP_BODY && data != null -> {
                handleShortTermHypoPredictionAlert(data)
            }
            title == NLP_TITLE && body == NLP_BODY && data != null -> {
                handleNightLowAlert(data, cgmId)
            }
            title == PATTERN_REMINDER_TITLE &&
                body == PATTERN_REMINDER_BODY &&
                data != null -> {
                handlePatternReminderNotification(data)
            }
            title == PATTERN_WEEKLY_SUMMARY_TITLE &&
                body == PATTERN_WEEKLY_SUMMARY_BODY &&
                data != null -> {
                handlePatternWeeklySummaryNotification(data)
            }
        }
    }

    /**
     * Titles and bodies are compared with these keys verbatim and case-sensitively using ==, and
     * the keys are internal so they are visible within the module.
     */
    companion object {
        internal const val STHP_TITLE = "short_term_hypo_title"
        internal const val STHP_BODY = "short_term_hypo_body"
        internal const val NLP_TITLE = "sleep_genius_title"
        internal const val NLP_BODY = "sleep_genius_body"
        internal const val PATTERN_REMINDER_TITLE = "pn_pattern_reminder_title_key"
        internal const val PATTERN_REMINDER_BODY = "pn_pattern_reminder_body_key"
        internal const val PATTERN_WEEKLY_SUMMARY_TITLE = "patterns_weekly_summary_title"
        internal const val PATTERN_WEEKLY_SUMMARY_BODY = "patterns_weekly_summary_body"
    }
}
