/*
 * Picks a manual language suffix by probing assets through the supplied predicate: language plus
 * country first, then language alone, then English. Norwegian nb and nn fold to no, and Hong Kong
 * or Macau Chinese map to the Taiwan suffix before probing.
 */
package com.meldalio.manual.navigation

import java.util.Locale

internal class DefaultResolveManualLanguageSuffixUseCase : ResolveManualLanguageSuffixUseCase {
    private fun transformTraditionalChineseRegion(languageWithRegion: String): String =
        when (languageWithRegion) {
            CHINESE_HONG_KONG, CHINESE_MACAU -> CHINESE_TRADITIONAL
            else -> languageWithRegion
        }

    override fun invoke(
        assetExists: (String) -> Boolean,
        language: String,
        country: String
    ): String {
        val defaultLanguage = transformCustomLanguageCodes(language)
        return when {
            // An empty country skips this probe; for zh with HK, zh_TW is checked and returned if
            // present, otherwise plain zh is tried.
            country.isNotEmpty() && assetExists(transformTraditionalChineseRegion("${defaultLanguage}$DELIMITER$country")) ->
                transformTraditionalChineseRegion("${defaultLanguage}$DELIMITER$country")
            // If neither exists, Locale.ENGLISH.language ("en") is returned without checking that
            // it exists.
            assetExists(defaultLanguage) -> defaultLanguage
            else -> Locale.ENGLISH.language
        }
    }

    private companion object {
        @Deprecated("There should be no country code checking nor region3 usage anymore.")
        internal const val DELIMITER = "_"

        @Deprecated("There should be no country code checking nor region3 usage anymore.")
        internal const val CHINESE_TRADITIONAL           = "zh_TW"
        @Deprecated("There should be no country code checking nor region3 usage anymore.")
        internal const val CHINESE_HONG_KONG             = "zh_HK"
        @Deprecated("There should be no country code checking nor region3 usage anymore.")
        internal const val CHINESE_MACAU                 = "zh_MO"
    }
}
