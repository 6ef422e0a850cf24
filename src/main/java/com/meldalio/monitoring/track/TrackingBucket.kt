/*
 * Categories an event is filed under; consent and trackability are checked per bucket.
 */
package com.meldalio.monitoring.track

enum class TrackingBucket {
    MARKETING, OPTIMIZATION, SERVICE_DELIVERY
}
