/*
 * Holds a country code and the resolved organization name and address strings.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

data class CountryData(
    val countryCode: String,
    val organizationName: String,
    val organizationAddress: String,
)
