/*
 * Defines five ordered buckets, each flagged as outdated or not; only the last two are outdated.
 */
package com.meldalio.logbook.features.cgm.notification.tracking

enum class Bucket(val outdated: Boolean) {
    UNDER_ONE_MINUTE(false),
    ONE_TO_FIVE_MINUTES(false),
    FIVE_TO_TEN_MINUTES(false),
    TEN_TO_THIRTY_MINUTES(true),
    OVER_THIRTY_MINUTES(true)
}
