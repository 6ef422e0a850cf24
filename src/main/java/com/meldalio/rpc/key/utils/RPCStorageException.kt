/*
 * Subclasses Exception without adding state or behaviour; each of its five constructors passes its
 * arguments straight to the matching Exception constructor.
 */
package com.meldalio.rpc.key.utils

class RPCStorageException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(message, cause, enableSuppression, writableStackTrace)
}
