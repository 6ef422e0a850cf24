/*
 * Defines the error raised when a restriction map descriptor cannot be decoded from binary data.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.binarydata.BinaryDataException

public class RestrictionMapDescriptorParsingException(
    message: String,
    cause: Throwable? = null,
) : BinaryDataException(message, cause) {

    /**
     * A copy keeps the same message and carries this instance as its cause.
     */
    override fun createCopy(): RestrictionMapDescriptorParsingException =
        RestrictionMapDescriptorParsingException(message!!, this)
}
