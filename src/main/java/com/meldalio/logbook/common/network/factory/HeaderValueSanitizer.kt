package com.meldalio.logbook.common.network.factory

import yx.f_2

// okhttp3 only allows ascii printable characters in header values
private val AllowedOkHttp3HeaderValueCharacters: (Char) -> Boolean = { character ->
    character == '\t' || character in (' '..'~')
}

/**
 * Tab and ' ' through '~' pass through; any other character becomes f_2.a of it in single quotes.
 */
internal fun String.sanitizeHeaderValue(): String = StringBuffer().apply {
    forEach { character ->
        if (AllowedOkHttp3HeaderValueCharacters(character)) {
            append(character)
        } else {
            append("'" + f_2.a(character) + "'")
        }
    }
}.toString()
