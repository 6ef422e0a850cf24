package com.meldalio.time.format.android.configuration

import core.Serializer2

/**
 * Both the interface and its pattern property carry the Serializer2 marker.
 */
@Serializer2
interface PatternProvider {
    @Serializer2
    val pattern: String
}
