/*
 * Checks that whatever string the converter stores for an empty duration list reads back as an
 * empty list.
 */
package com.meldalio.cgm.database.converter

import org.junit.Assert.assertEquals
import org.junit.Test

class TemporalConvertersTest {

    @Test
    fun anEmptyDurationListReadsBackEmpty() {
        val converters = TemporalConverters()
        val stored = converters.durationListToISO8601(emptyList())
        assertEquals(emptyList<Any>(), converters.iso8601ToDurationList(stored))
    }
}
