/*
 * Holds string values for name delimiters, the default language and MIME type, and Norwegian
 * language codes; being private, they are visible only in this file.
 */
package com.meldalio.manual.android

private object Constants {
    const val DELIMITER = "_"
    const val DOT = "."
    const val DEFAULT_LANGUAGE = "en"
    const val DEFAULT_MIME = "application/octet-stream"
    const val CUSTOM_LANGUAGE_CODE_NORWEGIAN_BOKMAL = "nb"
    const val CUSTOM_LANGUAGE_CODE_NORWEGIAN_NYNORSK = "nn"
    const val LANGUAGE_CODE_NORWEGIAN = "no"
}
