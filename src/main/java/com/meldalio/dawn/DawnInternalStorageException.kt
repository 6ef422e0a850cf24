/*
 * Dawn exception for internal storage failures. The cause-only constructor builds its message from
 * the cause's message.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.DawnException

public class DawnInternalStorageException(
    message: String,
    cause: Throwable? = null
) : DawnException(message, cause) {

    /**
     * If the cause has no message, the text null is interpolated.
     */
    public constructor(cause: Throwable) :
        this("There is a problem with the internal storage: ${cause.message}", cause)
}
