package com.meldalio.logbook.common.extension.android

import android.net.Uri

/**
 * All query parameters of this URI, each with every value given for its name.
 */
val Uri.allQueryParameters: List<UriQueryParameter>
    get() = queryParameterNames.map {
        UriQueryParameter(
            parameter = it,
            values = getQueryParameters(it),
        )
    }

/**
 * Names are unique, so this throws only when the parameter is missing; only the first value is
 * returned.
 */
fun Iterable<UriQueryParameter>.singleOf(parameter: String) = single { it.parameter == parameter }.values.first()
fun Iterable<UriQueryParameter>.singleOfOrNull(parameter: String) = singleOrNull { it.parameter == parameter }?.values?.firstOrNull()
fun Iterable<UriQueryParameter>.valuesOf(parameter: String) = firstOrNull { it.parameter == parameter }?.values
