/*
 * Declares a use case that chooses the manual's language suffix from language and country, given
 * an asset-existence check.
 */
package com.meldalio.manual.navigation

interface ResolveManualLanguageSuffixUseCase {
    operator fun invoke(
        assetExists: (String) -> Boolean,
        language: String,
        country: String
    ): String
}
