/*
 * Turns pattern-detection events into notifications on the Patterns channel. Each public handler
 * first checks that the channel is enabled. It then builds localized title and body text through
 * the resource provider and hands them to the shared builder. The result is posted with a pending
 * intent that opens either one pattern's details or the pattern list. Reminders take their
 * sentence from a fixed table keyed by pattern code and period, while weekly summaries choose
 * singular or counted wording. The handler holds no mutable state, so calls can come in any order.
 */
package com.meldalio.cgm.feature.pattern.android.notification

import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName.DAY
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName.EVENING
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName.FULL_DAY
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName.MORNING
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName.NIGHT
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_201
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_202
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_203
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_204
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_221
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_222
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_223
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_224
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_261
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_262
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_263
import com.meldalio.cgm.common.pattern.api.PatternReminderNotification
import com.meldalio.cgm.common.pattern.api.PatternWeeklySummaryNotification
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.pattern.api.PatternNotificationHandler
import com.meldalio.notification.android.AreNotificationsEnabledUseCase
import com.meldalio.notification.android.notify
import com.meldalio.notification.api.NotificationData
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.content
import com.meldalio.notification.api.dismissible
import com.meldalio.notification.api.group
import com.meldalio.notification.api.public
import com.meldalio.notification.api.type
import com.meldalio.resources.tools.ResourceProvider

class DefaultPatternNotificationHandler(
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    private val resourceProvider: ResourceProvider,
    private val cgmIntentProvider: CgmIntentProvider,
) : PatternNotificationHandler {

    /**
     * Keys are (pattern code, period) pairs, and only the combinations listed here can produce a
     * reminder. For example, CODE_204 is mapped only for FULL_DAY and CODE_223 only for MORNING,
     * so a CODE_204 reminder tagged MORNING finds no entry. A new code or period must be added
     * here before any reminder for it can show.
     */
    private val patternToBodyTextResourceId = mapOf(
        (CODE_201 to MORNING) to R.string.CGM_patternsLowMorning_sentence,
        (CODE_201 to DAY) to R.string.CGM_patternsLowDay_sentence,
        (CODE_201 to EVENING) to R.string.CGM_patternsLowEvening_sentence,
        (CODE_201 to NIGHT) to R.string.CGM_patternsLowNight_sentence,
        (CODE_201 to FULL_DAY) to R.string.CGM_patternsLow_sentence,

        (CODE_202 to MORNING) to R.string.CGM_patternsVeryLowMorning_sentence,
        (CODE_202 to DAY) to R.string.CGM_patternsVeryLowDuring_the_day_sentence,
        (CODE_202 to EVENING) to R.string.CGM_patternsVeryLowEvening_sentence,
        (CODE_202 to NIGHT) to R.string.CGM_patternsVeryLowNight_sentence,
        (CODE_202 to FULL_DAY) to R.string.CGM_patternsVeryLow_sentence,

        (CODE_203 to MORNING) to R.string.CGM_patternsLowProlongedMorning_sentence,
        (CODE_203 to DAY) to R.string.CGM_patternsLowProlongedDay_sentence,
        (CODE_203 to EVENING) to R.string.CGM_patternsLowProlongedEvening_sentence,
        (CODE_203 to NIGHT) to R.string.CGM_patternsLowProlongedNight_sentence,
        (CODE_203 to FULL_DAY) to R.string.CGM_patternsLowProlonged_sentence,

        (CODE_204 to FULL_DAY) to R.string.CGM_patternsMultiple_lows_per_day_sentence,

        (CODE_221 to MORNING) to R.string.CGM_patternsHighMorning_sentence,
        (CODE_221 to DAY) to R.string.CGM_patternsHighDay_sentence,
        (CODE_221 to EVENING) to R.string.CGM_patternsHighEvening_sentence,
        (CODE_221 to NIGHT) to R.string.CGM_patternsHighNight_sentence,
        (CODE_221 to FULL_DAY) to R.string.CGM_patternsHigh_sentence,

        (CODE_222 to MORNING) to R.string.CGM_patternsVeryHighMorning_sentence,
        (CODE_222 to DAY) to R.string.CGM_patternsVeryHighDay_sentence,
        (CODE_222 to EVENING) to R.string.CGM_patternsVeryHighEvening_sentence,
        (CODE_222 to NIGHT) to R.string.CGM_patternsVeryHighNight_sentence,
        (CODE_222 to FULL_DAY) to R.string.CGM_patternsVeryHigh_sentence,

        (CODE_223 to MORNING) to R.string.CGM_patternsHighBeforeBreakfast_sentence,

        (CODE_224 to FULL_DAY) to R.string.CGM_patternsHighAfterMeal_sentence,

        (CODE_261 to FULL_DAY) to R.string.CGM_patternsLowOvercorrection_sentence,
        (CODE_262 to FULL_DAY) to R.string.CGM_patternsHighOvercorrection_sentence,

        (CODE_263 to FULL_DAY) to R.string.CGM_patternsVariability_sentence,
    )

    /**
     * Despite its name, this only builds and returns the NotificationData. Nothing appears on
     * screen until the caller invokes notify on the result.
     */
    private fun showNotification(
        title: String,
        body: String,
    ): NotificationData {
        return buildNotification(CgmChannel.Patterns) {
            public()
            dismissible()
            autoCancelable()
            content(
                title = title,
                text = body
            )
            // The body is passed both as the collapsed text and as the big text, so the full
            // sentence is visible once the notification is expanded.
            type(
                NotificationType.BigText(
                    bigText = body,
                    bigTitle = title
                )
            )
            category("alarm")
            // Pattern notifications share the Alert group key, so they are grouped with the
            // notifications that use the same key.
            group(CgmNotificationGroups.Alert.groupKey)
        }
    }

    override fun handleReminder(notification: PatternReminderNotification) {
        // When the Patterns channel is disabled, the method exits before any string lookup or
        // notification building.
        if (!areNotificationsEnabledUseCase(CgmChannel.Patterns)) return

        // The lookup uses a Pair of code and period, which relies on Pair equality. A combination
        // missing from the table ends the call silently, with no notification and no error.
        val bodyTextResource = patternToBodyTextResourceId[notification.patternCode to notification.patternPeriodName]
            ?: return

        val contentTitle = resourceProvider.getString(R.string.CGM_patternsNotification_header)
        val bodyText = resourceProvider.getString(bodyTextResource)
        // The period-specific sentence is inserted as the format argument of the generic body
        // template, so every reminder shares one surrounding wording.
        val notificationText =
            resourceProvider.getString(
                R.string.CGM_patternsNotification_body,
                bodyText
            )

        // The pending intent carries the reminder's uuid, so tapping the notification opens the
        // details for that specific pattern rather than the list.
        showNotification(contentTitle, notificationText)
            .notify(cgmIntentProvider.createPatternDetailsPendingIntent(notification.uuid))
    }

    /**
     * Summaries use a generic "patterns" title and a pending intent for the pattern list, not a
     * specific pattern.
     */
    override fun handleWeeklySummary(notification: PatternWeeklySummaryNotification) {
        if (!areNotificationsEnabledUseCase(CgmChannel.Patterns)) return

        showNotification(
            title = resourceProvider.getString(R.string.CGM_patterns),
            body = if (notification.newOrChangedPatterns == 1) {
                resourceProvider.getString(R.string.CGM_patterns_notification_body_singular)
            } else {
                resourceProvider.getString(
                    R.string.CGM_patterns_notification_body,
                    notification.newOrChangedPatterns
                )
            }
        ).notify(cgmIntentProvider.createPatternsPendingIntent())
    }
}
