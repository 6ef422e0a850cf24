/*
 * Turns an AccuChekCountryInfo into plain strings: the country code's code value, and the
 * organization name and address resolved from string resources.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

import com.meldalio.logbook.dataimport.glucometers.ordering.AccuChekCountryInfo
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class CountryDataExtractor @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun extractCountryData(
        countryInfo: AccuChekCountryInfo,
    ): CountryData {
        // Arguments are positional, so their order must match CountryData's constructor: code,
        // name, address.
        return CountryData(
            countryInfo.countryCode.code,
            resourceProvider.getString(countryInfo.organizationNameResId),
            resourceProvider.getString(countryInfo.organizationAddressResId)
        )
    }
}
