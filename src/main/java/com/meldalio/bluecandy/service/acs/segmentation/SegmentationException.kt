/*
 * Signals a segmentation error; createCopy lets coroutines recreate it with the original as its
 * cause.
 */
package com.meldalio.bluecandy.service.acs.segmentation

import kotlinx.coroutines.CopyableThrowable

class SegmentationException(message: String, cause: Throwable? = null) : Exception(message, cause),
    CopyableThrowable<SegmentationException> {
    override fun createCopy(): SegmentationException = SegmentationException(message!!, this)
}
