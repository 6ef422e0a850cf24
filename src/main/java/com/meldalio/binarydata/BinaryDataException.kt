package com.meldalio.binarydata

import kotlinx.coroutines.CopyableThrowable

/**
 * Thrown when binary data is shorter, longer or otherwise other than its reader expects.
 * Open for the parsers' own errors, which override [createCopy] to keep their type when
 * coroutines copy them; this base is passed on as it is.
 */
open class BinaryDataException(message: String, cause: Throwable? = null) : Exception(message, cause),
    CopyableThrowable<BinaryDataException> {
    override fun createCopy(): BinaryDataException? = null
}
