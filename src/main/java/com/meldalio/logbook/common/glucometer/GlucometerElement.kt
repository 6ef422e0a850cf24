/*
 * Describes one glucometer model as an immutable value: resource ids for its image and texts,
 * Bluetooth details, and ordering and availability flags.
 */
package com.meldalio.logbook.common.glucometer

import java.util.regex.Pattern

/**
 * Equality covers every field, and Pattern uses identity equality, so copies holding separately
 * compiled identical regexes compare unequal.
 */
data class GlucometerElement(
    val id: String,
    val imageResId: Int,
    val manufacturerResId: Int,
    val modelResId: Int,
    val detailDescriptionResId: Int,
    val activationInstructionsResId: Int,
    val bluetoothCapable: Boolean,
    val category: Int,
    val deviceBluetoothIdentifierRegex: Pattern,
    val macAddress: String,
    val isOrderForFree: Boolean,
    val isCompatible: Boolean,
    val isEnabled: Boolean
)
