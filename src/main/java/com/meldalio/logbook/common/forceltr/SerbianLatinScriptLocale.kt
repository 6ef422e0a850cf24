package com.meldalio.logbook.common.forceltr

import java.util.Locale

/**
 * Returns this locale with the Latin script if it is a Serbian locale without the Latin script,
 * otherwise returns this locale unchanged.
 */
fun Locale.withLatinScriptForSerbian(): Locale {
    var result = this
    // Cyrillic or script-less Serbian gets "Latn"; sr_RS becomes sr_Latn_RS, keeping country and
    // variant.
    if (language == "sr" && script != "Latn") {
        // Extend the language with the script, only in case of Serbian language.
        result = Locale.Builder().setLocale(result)
            .setScript("Latn")
            .build()
    }
    return result
}
