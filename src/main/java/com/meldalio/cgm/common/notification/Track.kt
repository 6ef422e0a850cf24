/*
 * Analytics events for notifications, all filed under the SERVICE_DELIVERY bucket with a "Type"
 * property. A displayed event is sent immediately, whereas an opened event is first built as
 * Params and only sent when passed to notificationClicked.
 */
package com.meldalio.cgm.common.notification

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {
    object Notification {
        /**
         * Only builds the Params and sends nothing. The result must later reach
         * notificationClicked for the opened event to be tracked.
         */
        fun getNotificationOpenedParams(type: String): BaseTrack.Params {
            return BaseTrack.Params(
                "Notification opened",
                listOf(TrackingBucket.SERVICE_DELIVERY),
                mapOf(
                    "Type" to type,
                )
            )
        }

        fun notificationDisplayed(type: String) {
            track("Notification displayed", TrackingBucket.SERVICE_DELIVERY) {
                put("Type", type)
            }
        }

        fun notificationClicked(params: BaseTrack.Params) {
            track(params)
        }
    }
}
