/*
 * Builds the product description URL by formatting a string resource with the order language and
 * the user's lowercased country code as its two arguments.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class GetDeviceDescriptionUrlUseCase(
    private val getAccuChekOrderLanguage: GetAccuChekOrderLanguageUseCase,
    private val getUserCountryInfo: GetUserCountryInfoUseCase,
    private val resourceProvider: ResourceProvider
) {

    private fun getCountryCode(): String {
        // For example, UNITED_STATES yields us.
        return getUserCountryInfo().countryCode.code.lowercase()
    }

    operator fun invoke(): String {
        return resourceProvider.getString(
            R.string.product_description_url,
            getAccuChekOrderLanguage(),
            getCountryCode()
        )
    }
}
