/*
 * Signals that the user manual couldn't be opened; createCopy keeps the message and links the
 * original as cause.
 */
package com.meldalio.cgm.common.cgmmanualshare

import kotlinx.coroutines.CopyableThrowable

internal class ManualRenderException(message: String, cause: Throwable? = null) :
    Exception(message, cause), CopyableThrowable<ManualRenderException> {
    override fun createCopy() = ManualRenderException(message = checkNotNull(message), cause = this)
}
