/*
 * Adds a destroy that tolerates null, and an encoded accessor that throws IllegalStateException
 * once the key is destroyed.
 */
@file:JvmName("AlsDataExchangeKeyKt")

package com.meldalio.bluecandy.service.acs.crypto.exchange

fun AlsDataExchangeKey?.destroy() {
    this?.destroy()
}

fun AlsDataExchangeKey.requireEncoded(): UByteArray =
    checkNotNull(encoded) {
        "AlsDataExchangeKey encoded is null, key may be destroyed."
    }.asUByteArray()
