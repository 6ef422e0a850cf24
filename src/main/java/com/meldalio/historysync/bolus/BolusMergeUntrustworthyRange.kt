/*
 * Pairs a last trustworthy time, which may be null, with a required new trustworthy time.
 */
package com.meldalio.historysync.bolus

import java.time.OffsetDateTime

data class BolusMergeUntrustworthyRange(
    val lastTrustworthyTime: OffsetDateTime?,
    val newTrustworthyTime: OffsetDateTime,
)
