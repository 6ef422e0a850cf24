/*
 * Holds one query parameter name with all values given for it.
 */
package com.meldalio.logbook.common.extension.android

data class UriQueryParameter(
    val parameter: String,
    val values: List<String>,
)
