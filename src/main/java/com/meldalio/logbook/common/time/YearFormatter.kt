/*
 * Declares a contract that renders a year, given as an Int or a java.time.Year, as text.
 */
package com.meldalio.logbook.common.time

import java.time.Year

interface YearFormatter {

    fun format(year: Int): String

    fun format(year: Year): String
}
