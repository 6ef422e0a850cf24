/*
 * Signals a failure while parsing key data, as a BinaryDataException subtype.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.BinaryDataException

public class KeyParsingException internal constructor(
    message: String,
    cause: Throwable? = null,
) : BinaryDataException(message, cause) {
    /**
     * The copy keeps the message and chains this instance as its cause.
     */
    override fun createCopy(): KeyParsingException = KeyParsingException(message!!, this)
}
