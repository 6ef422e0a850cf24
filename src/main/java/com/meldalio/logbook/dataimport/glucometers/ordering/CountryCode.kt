/*
 * Fixed set of supported countries, each with its two-letter code.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering

enum class CountryCode(val code: String) {
    AUSTRIA("AT"),
    CANADA("CA"),
    GERMANY("DE"),
    ITALY("IT"),
    UNITED_STATES("US");
}
