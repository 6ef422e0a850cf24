/*
 * Reads a required string argument from a fragment, failing fast when absent.
 */
package com.meldalio.architecture.android

import androidx.fragment.app.Fragment

fun Fragment.requireStringArgument(key: String): String {
    return requireArguments().getString(key)
        ?: throw IllegalStateException("Argument key must be present: $key")
}
