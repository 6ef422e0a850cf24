/*
 * A version name paired with its integer code. EMPTY uses an empty name and 0.
 */
package com.meldalio.buildconfig

data class Version(
    val versionName: String,
    val versionCode: Int,
)
