/*
 * Three-way verification outcome; only INTEGRAL counts as integral, so UNKNOWN fails isIntegral.
 */
package com.meldalio.dawn.integrity

enum class IntegrityResult {
    UNKNOWN,

    INTEGRAL,

    NOT_INTEGRAL,
    ;

    val isIntegral: Boolean get() = (this == INTEGRAL)
}
