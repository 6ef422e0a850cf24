/*
 * Checks that filterForYearlyAndMonthlySubscriptions drops a non-recurring product, puts the
 * monthly plan before the yearly one whatever the input order, and throws
 * FilterConditionNotFulfilledException when no monthly plan is given.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.filter

import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FilterFactoryTest {

    /**
     * Builds a product whose render info is JSON holding only the period, so test products differ
     * just by id, period and whether they recur.
     */
    private fun product(id: String, period: String, recurring: Boolean = true) =
        Product(productIdFromStore = id, renderInfo = """{"period":"$period"}""", recurring = recurring)

    @Test
    fun `the shop offers the recurring monthly plan first, then the yearly one, and needs a monthly plan`() {
        val offered = filterForYearlyAndMonthlySubscriptions(
            listOf(
                product("yearly", "year"),
                product("monthly-once", "month", recurring = false),
                product("monthly", "month"),
            )
        )
        assertEquals(listOf("monthly", "yearly"), offered.map { it.productIdFromStore })

        // A lone yearly plan fails the condition, so the filter throws instead of returning a
        // shorter list.
        assertThrows(FilterConditionNotFulfilledException::class.java) {
            filterForYearlyAndMonthlySubscriptions(listOf(product("yearly", "year")))
        }
    }
}
