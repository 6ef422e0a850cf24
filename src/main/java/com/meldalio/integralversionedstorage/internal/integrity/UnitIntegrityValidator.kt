/*
 * Recomputes each event's CRC from its revision, snapshot and parent through the injected
 * calculator. It compares that result with the event's stored crc and stops at the first mismatch.
 */
package com.meldalio.integralversionedstorage.internal.integrity

import com.meldalio.integralversionedstorage.internal.crc.KeyValueEventCrcCalculator
import com.meldalio.integralversionedstorage.internal.model.KeyValueEvent
import com.meldalio.integralversionedstorage.internal.model.toKeyValueEventCrcSubject

/**
 * Checks the integrity unit wise (here: for each revision)
 */
internal class UnitIntegrityValidator(private val crcCalculator: KeyValueEventCrcCalculator) :
    IntegrityValidator {
    private fun crcIsCorrectForAllEvents(eventList: Iterable<KeyValueEvent>): Boolean {
        eventList.forEach {
            val expectedCrc = crcCalculator.calculate(it.toKeyValueEventCrcSubject())

            if (it.crc != expectedCrc) {
                return false
            }
        }

        return true
    }

    /**
     * @throws NoIntegrityException if any of the events' crc is incorrect
     */
    @Throws(IntegrityValidator.NoIntegrityException::class)
    override fun checkIntegrity(eventList: Iterable<KeyValueEvent>, redundantCount: Int) {
        // redundantCount plays no part here, and an empty list passes. The base
        // NoIntegrityException that is thrown does not say which event failed.
        if (!crcIsCorrectForAllEvents(eventList)) {
            throw IntegrityValidator.NoIntegrityException()
        }
    }
}
