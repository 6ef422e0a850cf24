/*
 * Checks that AcsStateException.createCopy gives an exception with the same message, whose cause
 * is the original instance itself.
 */
package com.meldalio.bluecandy.service.acs.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AcsStateExceptionTest {

    @Test
    fun copyKeepsTheMessageAndHasTheOriginalAsCause() {
        val original = AcsStateException("ACS is not initialised")

        val copy = original.createCopy()

        assertEquals("ACS is not initialised", copy.message)
        assertSame(original, copy.cause)
    }
}
