/*
 * Runs each given validator in order against the same events and count, and the first
 * NoIntegrityException thrown stops the rest. The default set checks count and revision sequence
 * before any CRC is recomputed.
 */
package com.meldalio.integralversionedstorage.internal.integrity

import com.meldalio.integralversionedstorage.internal.crc.KeyValueEventCrcCalculator
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent

internal class AggregateIntegrityValidator(private vararg val integrityValidators: IntegrityValidator) :
    IntegrityValidator {
    companion object {
        fun createWithDefaultValidators(crcCalculator: KeyValueEventCrcCalculator): AggregateIntegrityValidator {
            return AggregateIntegrityValidator(
                SequenceIntegrityValidator(),
                UnitIntegrityValidator(crcCalculator),
            )
        }
    }

    override fun checkIntegrity(eventList: Iterable<KeyValueEvent>, redundantCount: Int) {
        integrityValidators.forEach {
            it.checkIntegrity(eventList, redundantCount)
        }
    }
}
