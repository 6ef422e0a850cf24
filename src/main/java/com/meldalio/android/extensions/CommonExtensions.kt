/*
 * Returns true if f runs without an UninitializedPropertyAccessException; other exceptions
 * propagate.
 */
package com.meldalio.android.extensions

inline fun <T, R> T.isInitialized(f: () -> R) =
    try {
        f()
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
