/*
 * Message-less night low exception, also marked as a LocalException.
 */
package com.meldalio.cgm.common.nightlow

internal class NotRequestedException :
    NightLowException(
        message = null,
    ),
    LocalException
