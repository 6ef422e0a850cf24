/*
 * Builds a partnership page URL by placing the language code from the languageISO string resource
 * into a fixed path, e.g. "en" gives .../en/partnership/.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web

import com.meldalio.logbook.common.rochediabetesaccount.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class ProvideLearnMoreAboutRocheDiabetesUrlUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(): String {
        val language = resourceProvider.getString(R.string.languageISO)
        return "https://www.vendor.example/$language/partnership/"
    }
}
