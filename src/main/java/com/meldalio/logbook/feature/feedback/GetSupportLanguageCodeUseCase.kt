/*
 * Maps a Locale to a support language code, with special cases for traditional Chinese, US
 * English, Brazilian Portuguese and Norwegian.
 */
package com.meldalio.logbook.feature.feedback

import java.util.Locale

internal class GetSupportLanguageCodeUseCase {

    /**
     * Traditional Chinese is checked first. Locales with no special case fall through to their
     * language, so en-GB gives "en" while nn-NO gives "no".
     */
    operator fun invoke(locale: Locale): String = when {
        locale.isChineseTraditional() -> "zh-hant"
        locale.language == "en" && locale.country == "US" -> "us"
        locale.language == "pt" && locale.country == "BR" -> "br"
        locale.language == "nb" || locale.language == "nn" -> "no"
        else -> locale.language
    }

    private fun Locale.isChineseTraditional(): Boolean {
        val isChinese = language == "zh"
        val traditionalCountry = country.uppercase() in listOf("TW", "HK", "MO")
        val traditionalScript = script == "Hant"

        return isChinese && (traditionalScript || traditionalCountry)
    }
}
