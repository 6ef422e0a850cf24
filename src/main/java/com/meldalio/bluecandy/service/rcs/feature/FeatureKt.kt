/*
 * Set membership checks for the two features that change how feature bytes are encoded.
 */
@file:JvmName("FeatureKt")

package com.meldalio.bluecandy.service.rcs.feature

fun Set<Feature>.isCrcSupported(): Boolean {
    return contains(Feature.E2E_CRC)
}

fun Set<Feature>.isFeatureExtensionSupported(): Boolean {
    return contains(Feature.FEATURE_EXTENSION)
}
