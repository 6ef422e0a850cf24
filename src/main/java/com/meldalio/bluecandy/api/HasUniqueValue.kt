/*
 * Gives a type one non-null value, which is used to map values back to enum constants.
 */
package com.meldalio.bluecandy.api

interface HasUniqueValue<T : Any> {
    val value: T
}
