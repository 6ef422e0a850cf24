/*
 * Sorts an insulin entry by its bolus delivery type. PEN_SYRINGE counts as pen and four pump
 * variants count as pump. Any other type gives false for both properties.
 */
@file:JvmName("InsulinMergeLogEntryKt")

package com.meldalio.logbook.common.merge.logentry

import com.meldalio.historysync.bolus.BolusDeliveryType

val InsulinMergeLogEntry.isPenDeliverySource
    get() = when (bolusDeliveryType) {
        BolusDeliveryType.PEN_SYRINGE -> true
        else -> false
    }

val InsulinMergeLogEntry.isPumpDeliverySource
    get() = when (bolusDeliveryType) {
        BolusDeliveryType.PUMP_STANDARD,
        BolusDeliveryType.PUMP_EXTENDED,
        BolusDeliveryType.PUMP_MULTIWAVE,
        BolusDeliveryType.PUMP_MANUAL -> true
        else -> false
    }
