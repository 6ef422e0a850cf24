/*
 * Holds a pen's name and MAC address as a value compared by its fields.
 */
package com.meldalio.logbook.feature.pen.lillytsb.core

data class PairableLillyTsb(
    val name: String,
    val macAddress: String,
)
