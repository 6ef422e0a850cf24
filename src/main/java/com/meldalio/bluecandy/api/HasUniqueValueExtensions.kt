/*
 * Returns the first enum constant whose value equals the receiver, or null when none matches.
 */
@file:JvmName("HasUniqueValueKt")

package com.meldalio.bluecandy.api

inline fun <reified E, V> V.valueToEnumValue() : E?
        where V: Any,
              E: Enum<E>, E: HasUniqueValue<V> = enumValues<E>().firstOrNull { it.value == this }
