/*
 * Tests whether a subscription covers a given moment, which defaults to the current time.
 */
@file:JvmName("ProSubscriptionKt")

package com.meldalio.logbook.common.pro

import com.meldalio.time.core.CurrentTime
import java.time.Instant

fun ProSubscription.isActive(now: Instant = CurrentTime.nowInstant): Boolean =
    extendedFrom <= now && now <= (extendedTo ?: now)
