/*
 * Message-less night low exception, marked LocalException, emitted when connectivity is
 * unavailable.
 */
package com.meldalio.cgm.common.nightlow

internal class OfflineNightLowException(
) : NightLowException(
    message = null,
), LocalException
