/*
 * Gives the string form of a value only when the value is an enum.
 */
package com.meldalio.logbook.common.boluscalculator.repo

fun <T : Any> parseEnumToString(enum: T?): String? =
    when {
        enum == null -> null
        // Any other value, including a plain String, returns null.
        enum::class.java.isEnum -> enum.toString()
        else -> null
    }
