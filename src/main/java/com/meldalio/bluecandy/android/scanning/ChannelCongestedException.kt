/*
 * A plain open Exception with a message and an optional cause.
 */
package com.meldalio.bluecandy.android.scanning

public open class ChannelCongestedException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause)
