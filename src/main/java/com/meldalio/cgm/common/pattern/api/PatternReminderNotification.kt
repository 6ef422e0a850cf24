/*
 * Holds what a pattern reminder carries: an id, the pattern code and the period name.
 */
package com.meldalio.cgm.common.pattern.api

import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName

data class PatternReminderNotification(
    val uuid: String,
    val patternCode: PatternCode,
    val patternPeriodName: PatternPeriodName
)
