@file:JvmName("MacAddressObfuscatorKt")

package com.meldalio.logbook.feature.sync.device.internal

import com.meldalio.monitoring.log.Log

const val LOG_TAG = "BG_SYNC"

fun log(message: String) {
    Log.i(LOG_TAG, message)
}

/**
 * The same address always yields the same label within one process.
 */
fun String.obfuscate() = MacAddressObfuscator.obfuscate(this)
