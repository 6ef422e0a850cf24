package com.meldalio.ui.components.cards

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

/**
 * Cards relevant tracking.
 */
object TrackCard : BaseTrack() {

    const val PROPERTY_CARD_TITLE = "cardTitle"

    /**
     * When the [MSCard] is displayed.
     * @param card the card title sent as tracking property.
     *
     * Bundle: **SERVICE_DELIVERY**.
     */
    fun displayed(card: String) = track(
        DISPLAYED_EVENT,
        card,
        TrackingBucket.SERVICE_DELIVERY
    )

    const val DISPLAYED_EVENT = "Card Displayed"

    /**
     * When the [MSCard] is dismissed.
     * @param card the card title sent as tracking property.
     *
     * Bundle: **OPTIMIZATION**.
     */
    fun dismissed(card: String) = track(
        DISMISSED_EVENT,
        card,
        TrackingBucket.OPTIMIZATION
    )

    const val DISMISSED_EVENT = "Card Dismissed"

    /**
     * When the [MSCard] is clicked.
     * @param card the card title sent as tracking property.
     *
     * Bundle: **SERVICE_DELIVERY**.
     */
    fun clicked(card: String) = track(
        CLICKED_EVENT,
        card,
        TrackingBucket.SERVICE_DELIVERY
    )

    const val CLICKED_EVENT = "Card Clicked"

    /**
     * Every event carries only the card title under PROPERTY_CARD_TITLE, sent to one bucket.
     * Dismissal goes to OPTIMIZATION, while display and click go to SERVICE_DELIVERY, so changing
     * a bucket affects only that event.
     */
    private fun track(event: String, cardTitle: String, trackingBucket: TrackingBucket) {
        track(event, arrayOf(trackingBucket)) {
            put(PROPERTY_CARD_TITLE, cardTitle)
        }
    }
}
