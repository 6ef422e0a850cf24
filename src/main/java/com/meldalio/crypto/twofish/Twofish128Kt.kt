/*
 * Prefixes a title and a colon to the array as rendered by toHex with a space separator.
 */
package com.meldalio.crypto.twofish

import com.meldalio.binarydata.toHex

fun arrayToString(
    title: String,
    arr: UByteArray,
) = title + ": " + arr.toHex(" ")

fun arrayToString(
    title: String,
    arr: UIntArray,
) = title + ": " + arr.toHex(" ")
