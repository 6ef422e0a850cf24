package com.meldalio.bluecandy.service.acs.state

import gx.x_2

class AcsStateException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause), x_2 {

    /**
     * The copy reuses the message and takes this exception as its cause; message is never null
     * here, because the constructor requires a String.
     */
    override fun createCopy(): AcsStateException {
        return AcsStateException(message!!, this)
    }
}
