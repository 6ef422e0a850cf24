/*
 * Picks the order language from the device locale: de, it or fr are returned as they are, and any
 * other language, such as es, falls back to en.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.resources.tools.ResourceProvider

class GetAccuChekOrderLanguageUseCase(private val resourceProvider: ResourceProvider) {

    operator fun invoke(): String {
        val language = resourceProvider.locale.language
        if (language in SUPPORTED_LANGUAGES_EXCLUDING_DEFAULT_LANGUAGE) {
            return language
        }
        return DEFAULT_LANGUAGE
    }

    companion object {
        private const val DEFAULT_LANGUAGE = "en"
        private val SUPPORTED_LANGUAGES_EXCLUDING_DEFAULT_LANGUAGE = listOf("de","it","fr")
    }
}
