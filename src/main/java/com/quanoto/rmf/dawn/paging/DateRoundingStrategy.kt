/*
 * Says whether a date-time stays as is or snaps to its day's start or end.
 */
package com.quanoto.rmf.dawn.paging

enum class DateRoundingStrategy {
    NONE,
    START_OF_DAY,
    END_OF_DAY,
}
