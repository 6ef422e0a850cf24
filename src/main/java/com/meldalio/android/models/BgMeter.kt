/*
 * Immutable meter record holding an id, a manufacturer and a meter name.
 */
package com.meldalio.android.models

data class BgMeter(
    val id : String,
    val manufacturer : String,
    val meterName : String
)
