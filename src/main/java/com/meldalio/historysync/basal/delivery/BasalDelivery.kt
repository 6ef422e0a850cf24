/*
 * Immutable record of one basal delivery, holding its id, start time, planned end time and
 * fixed-point amount, with value equality.
 */
package com.meldalio.historysync.basal.delivery

import com.meldalio.datatype.number.FixedPointNumber

import java.time.OffsetDateTime

data class BasalDelivery(
    val id: BasalDeliveryId,
    val startTime: OffsetDateTime,
    val plannedEndTime: OffsetDateTime,
    val amount: FixedPointNumber
)
