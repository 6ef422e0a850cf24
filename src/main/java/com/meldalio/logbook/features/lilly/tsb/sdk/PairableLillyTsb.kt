/*
 * Immutable value holding a device's display name and its MAC address.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

data class PairableLillyTsb(
    val name: String,
    val macAddress: String
)
