package com.meldalio.cgm.common.locale

import java.util.Locale

/**
 * Returns the Latin script variant of a Serbian locale; other locales are returned unchanged.
 */
fun Locale.withLatinScriptForSerbian(): Locale {
    if (
        language == "sr"
        && script != "Latn"
    ) {
        // setLocale copies language, region and variant, so only the script changes.
        return Locale.Builder().setLocale(this).setScript("Latn").build()
    }
    return this
}
