/*
 * Sends analytics events for a marketing in-app message's lifecycle: displayed, CTA clicked and
 * dismissed, each into the MARKETING bucket. Every event shares the message and campaign ids
 * written by putBaseProperties. Click events add the CTA index, the CTA id, an action type derived
 * from the link's URI scheme, and the raw destination. Dismiss events add how the message was
 * closed.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket
import java.net.URI

internal object MarketingInAppMessageTrack : BaseTrack() {
    /**
     * The property keys are internal, so code in the same module can use the exact keys that are
     * sent.
     */
    internal const val PROPERTY_MESSAGE_ID = "messageId"
    internal const val PROPERTY_CAMPAIGN_ID = "campaignId"
    internal const val PROPERTY_CTA_INDEX = "ctaIndex"
    internal const val PROPERTY_CTA_ID = "ctaId"
    internal const val PROPERTY_ACTION_TYPE = "actionType"
    internal const val PROPERTY_DESTINATION = "destination"
    internal const val PROPERTY_DISMISS_TYPE = "dismissType"

    private const val EVENT_DISPLAYED = "Marketing IAM Displayed"
    private const val EVENT_CLICKED = "Marketing IAM Clicked"
    private const val EVENT_DISMISSED = "Marketing IAM Dismissed"

    private const val ACTION_TYPE_DEEPLINK = "deeplink"
    private const val ACTION_TYPE_WEB = "web"
    private const val ACTION_TYPE_UNKNOWN = "unknown"

    fun displayed(message: MarketingInAppMessage) {
        track(
            event = EVENT_DISPLAYED,
            bucket = arrayOf(TrackingBucket.MARKETING),
        ) {
            putBaseProperties(message)
        }
    }

    /**
     * The index is not checked against the message's CTAs; it is recorded exactly as the caller
     * passes it.
     */
    fun ctaClicked(
        message: MarketingInAppMessage,
        index: Int,
        cta: MarketingInAppMessage.CTA,
    ) {
        track(
            event = EVENT_CLICKED,
            bucket = arrayOf(TrackingBucket.MARKETING),
        ) {
            putBaseProperties(message)
            put(PROPERTY_CTA_INDEX, index)
            put(PROPERTY_CTA_ID, cta.id)
            // With a null link, the action type is "unknown" and the destination written on the
            // next line is an empty string. Both keys are therefore always present.
            put(PROPERTY_ACTION_TYPE, cta.link.actionType())
            put(PROPERTY_DESTINATION, cta.link.orEmpty())
        }
    }

    fun dismissed(
        message: MarketingInAppMessage,
        dismissType: DismissType,
    ) {
        track(
            event = EVENT_DISMISSED,
            bucket = arrayOf(TrackingBucket.MARKETING),
        ) {
            putBaseProperties(message)
            put(PROPERTY_DISMISS_TYPE, dismissType.trackingValue)
        }
    }

    /**
     * Both keys are written on every event, and each later put in the builder adds to these
     * entries.
     */
    private fun MutableMap<String, Any>.putBaseProperties(message: MarketingInAppMessage) {
        put(PROPERTY_MESSAGE_ID, message.id)
        put(PROPERTY_CAMPAIGN_ID, message.campaignId)
    }

    private fun String?.actionType(): String {
        val scheme = this?.let {
            // A string that URI rejects, such as one containing spaces, throws. The exception is
            // caught here and becomes a null scheme, so the result is unknown instead of a crash.
            runCatching { URI(it).scheme?.lowercase() }.getOrNull()
        }

        return when {
            scheme == "https" || scheme == "http" -> ACTION_TYPE_WEB
            // Any scheme that contains "meldalio" counts as a deeplink, not only an exact match.
            scheme?.contains("meldalio") == true -> ACTION_TYPE_DEEPLINK
            else -> ACTION_TYPE_UNKNOWN
        }
    }

    /**
     * Only trackingValue is sent with the event; the enum constant's name is never tracked.
     */
    enum class DismissType(val trackingValue: String) {
        CLOSE_BUTTON("closeButton"),
        BACKGROUND("background"),
    }
}
