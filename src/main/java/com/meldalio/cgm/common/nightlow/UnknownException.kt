/*
 * Night low exception whose overridden message and cause replace the base's null message.
 */
package com.meldalio.cgm.common.nightlow

internal class UnknownException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : NightLowException(null)
