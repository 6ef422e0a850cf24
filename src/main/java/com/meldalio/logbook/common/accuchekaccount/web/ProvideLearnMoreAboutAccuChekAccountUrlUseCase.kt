/*
 * Builds the learn-more web address by inserting the language code read from string resources into
 * a fixed site path.
 */
package com.meldalio.logbook.common.accuchekaccount.web

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class ProvideLearnMoreAboutAccuChekAccountUrlUseCase(private val resourceProvider: ResourceProvider) {
	operator fun invoke(): String {
		val meldalioWebsiteLanguage = resourceProvider.getString(R.string.languageISO)
		return "https://www.meldalio.com/$meldalioWebsiteLanguage/mysugrandrochediabetes/"
	}
}
