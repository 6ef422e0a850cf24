/*
 * Picks the language code used for external links from the resource locale, falling back to a
 * default.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata

import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class ExternalLinkLanguageProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    fun provideExternalLinkLanguage(): String{
        val language = resourceProvider.locale.language
        // Example: a locale language of "fr" is kept, while "es" gives DEFAULT_LANGUAGE "en"; "en"
        // also reaches the default branch.
        return if(language in SUPPORTED_LANGUAGES_EXCLUDING_DEFAULT_LANGUAGE) language else DEFAULT_LANGUAGE
    }

    companion object {
        private const val DEFAULT_LANGUAGE = "en"
        private val SUPPORTED_LANGUAGES_EXCLUDING_DEFAULT_LANGUAGE = listOf("de","it","fr")
    }
}
