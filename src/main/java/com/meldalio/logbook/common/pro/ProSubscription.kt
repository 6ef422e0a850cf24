/*
 * Serializable record of one pro grant: its source, a start instant, an optional end and a
 * priority, with instants using a custom serializer.
 */
package com.meldalio.logbook.common.pro

import com.meldalio.logbook.common.prosource.ProSource
import com.meldalio.logbook.common.time.InstantKSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class ProSubscription(
    val source: ProSource,
    @Serializable(with = InstantKSerializer::class)
    val extendedFrom: Instant,
    @Serializable(with = InstantKSerializer::class)
    val extendedTo: Instant? = null,
    val priority: Int = 0,
)
