package com.meldalio.logbook.common.network.factory

// okhttp3 only allows ascii printable characters in header values
private val AllowedOkHttp3HeaderValueCharacters: (Char) -> Boolean = { character ->
    character == '\t' || character in (' '..'~')
}

/**
 * Tab and ' ' through '~' pass through; any other character becomes its character code in single
 * quotes.
 */
internal fun String.sanitizeHeaderValue(): String = StringBuffer().apply {
    forEach { character ->
        if (AllowedOkHttp3HeaderValueCharacters(character)) {
            append(character)
        } else {
            append("'" + character.code + "'")
        }
    }
}.toString()
