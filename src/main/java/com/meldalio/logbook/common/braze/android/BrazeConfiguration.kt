/*
 * Holds the SDK endpoint host and API key used to configure Braze.
 */
package com.meldalio.logbook.common.braze.android

data class BrazeConfiguration(
    val endpoint: String,
    val apiKey: String,
)
