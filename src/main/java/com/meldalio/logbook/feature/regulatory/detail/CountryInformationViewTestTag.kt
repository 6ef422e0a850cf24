/*
 * Test tag that CountryInformationView puts on its root Column for UI tests.
 */
package com.meldalio.logbook.feature.regulatory.detail

object CountryInformationViewTestTag {
    const val ROOT = "test-tag-meldalio-country-information-view"
}
