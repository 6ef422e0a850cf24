package com.meldalio.manual.navigation

/**
 * "nb" is used for Norwegian Bokmal and "nn" for Norwegian Nynorsk.
 * Both are mapped to Norwegian "no".
 */
const val LANGUAGE_CODE_NORWEGIAN = "no"
const val CUSTOM_LANGUAGE_CODE_NORWEGIAN_BOKMAL = "nb"
const val CUSTOM_LANGUAGE_CODE_NORWEGIAN_NYNORSK = "nn"

/**
 * Only the exact codes "nb" and "nn" become "no"; any other code, including an empty one, is
 * returned unchanged.
 */
internal fun transformCustomLanguageCodes(language: String): String =
    when (language) {
        CUSTOM_LANGUAGE_CODE_NORWEGIAN_BOKMAL,
        CUSTOM_LANGUAGE_CODE_NORWEGIAN_NYNORSK -> LANGUAGE_CODE_NORWEGIAN
        else -> language
    }
