package com.meldalio.cgm.common.cgmspecific.confidence

/**
 * The PIN the user enters while pairing waits for it; its digits go to the ALS key confirmation.
 */
@JvmInline
value class Pin(val value: String)
