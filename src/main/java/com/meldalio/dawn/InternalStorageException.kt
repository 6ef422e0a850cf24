package com.meldalio.dawn

/**
 * Indicates that something went wrong internally in the storage layer. See the cause for additional
 * information.
 */
class InternalStorageException internal constructor(
    message: String,
    cause: Throwable? = null
) : DawnException(message, cause) {
    /**
     * The cause's message is embedded in this message; a null cause message appears as the text
     * "null".
     */
    internal constructor(cause: Throwable) : this(
        "There is a problem with the internal DAWN storage: ${cause.message}",
        cause
    )
}
