/*
 * Declares a single read-only pattern string for implementers to expose.
 */
package com.meldalio.time.format.android.configuration


interface PatternProvider {
    val pattern: String
}
