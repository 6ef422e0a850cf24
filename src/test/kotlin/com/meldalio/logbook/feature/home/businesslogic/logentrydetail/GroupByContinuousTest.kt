/*
 * Checks that groupByContinuous merges only adjacent equal keys, so a returning key starts a new
 * group, and that groups keep input order.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail

import org.junit.Assert.assertEquals
import org.junit.Test

class GroupByContinuousTest {
    @Test
    fun runsOfEqualKeysStaySeparateAndInOrder() {
        val result = listOf("a1", "a2", "b1", "a3").groupByContinuous { it.first() }
        assertEquals(listOf('a' to listOf("a1", "a2"), 'b' to listOf("b1"), 'a' to listOf("a3")), result)
    }
}
