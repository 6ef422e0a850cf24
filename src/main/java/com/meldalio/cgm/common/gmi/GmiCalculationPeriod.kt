/*
 * Three fixed periods, each holding its length in days as a Duration, declared from shortest to
 * longest.
 */
package com.meldalio.cgm.common.gmi

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

enum class GmiCalculationPeriod(val days: Duration) {
    FOURTEEN_DAYS(14.days),
    TWENTY_EIGHT_DAYS(28.days),
    NINETY_DAYS(90.days),
}
