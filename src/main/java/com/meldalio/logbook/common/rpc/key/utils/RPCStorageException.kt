/*
 * Exception raised by RPCStorageService when encryption, decryption, hashing or persisting a key
 * fails; every constructor forwards to the matching Exception constructor, including the one that
 * sets suppression and stack-trace writability.
 */
package com.meldalio.logbook.common.rpc.key.utils

class RPCStorageException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(cause: Throwable?) : super(cause)
    constructor(
        message: String?,
        cause: Throwable?
    ) : super(
        message,
        cause
    )

    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) :
            super(
                message,
                cause,
                enableSuppression,
                writableStackTrace
            )
}
