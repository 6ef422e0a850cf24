/*
 * Reads a typed Serializable from a Bundle or Intent, using the class-checked getters on API 33
 * and later; older releases use the deprecated untyped getters with a cast to T.
 */
package com.meldalio.logbook.common.extension.android

import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    SDK_INT >= TIRAMISU -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as T?
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    SDK_INT >= TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as T?
}
