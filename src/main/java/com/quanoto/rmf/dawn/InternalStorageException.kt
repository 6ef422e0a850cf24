/*
 * Signals internal DAWN storage failures; the secondary constructor builds its message from the
 * wrapped cause.
 */
package com.quanoto.rmf.dawn

class InternalStorageException(
    message: String,
    previous: Throwable? = null
) : DawnException(message, previous) {
    constructor(
        cause: Throwable
    ) : this(
        "There is a problem with the internal DAWN storage: ${cause.message ?: ""}",
        cause
    )
}
