/*
 * Checks two mappings in the night-low API layer. A push body whose fields are each wrapped in a
 * one-key object decodes into a value with level, timing and instant. A local out-of-time
 * exception survives a round trip through the HTTP error type.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import com.meldalio.cgm.common.nightlow.NightHypoTiming
import com.meldalio.cgm.common.nightlow.NightLowAlgoException
import com.meldalio.cgm.common.nightlow.NightLowHypoRiskLevel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NightLowPushNotificationTest {
    @Test
    fun nestedPushBodyDecodesToNightLowValue() {
        val body = """{"level":{"level":2},"timing":{"timing":1},""" +
            """"timestamp":{"timestamp":"2024-03-01T22:15:00+01:00"},"extra":0}"""
        // The body has an unknown "extra" key, and decoding still succeeds. Level 2 must become
        // VERY_HIGH and timing 1 must become EARLY.
        val value = decodeNightLowValueDtoFromString(body).toNightLowValue()
        assertEquals(NightLowHypoRiskLevel.VERY_HIGH, value.level)
        assertEquals(NightHypoTiming.EARLY, value.timing)
        // The +01:00 offset is applied rather than dropped: 22:15 at +01:00 is 21:15 UTC.
        assertEquals(Instant.parse("2024-03-01T21:15:00Z"), value.timestamp)
    }

    @Test
    fun outsideOfTimeCodesMapBackToOutsideOfTime() {
        val local = NightLowAlgoException.OutsideOfTimeException("Outside of time")
        // The error is built only from the exception's own HTTP code, detail code and message, so
        // mapping back can rest on nothing else.
        val mapped = NightLowHttpError(local.httpCode, local.detailCode, local.message).toAlgoException()
        assertTrue(mapped is NightLowAlgoException.OutsideOfTimeException)
    }
}
