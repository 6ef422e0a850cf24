package com.meldalio.rpc.download.util

/**
 * Wraps exceptions thrown by the RPC download. It's a subclass of
 * [Exception]. Clients can just catch [RPCDownloadException]
 * instead of the specific exceptions.
 */
class RPCDownloadException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    /**
     * PublicKeyPayloadBuilder uses this constructor, so the original failure is kept as the cause.
     */
    constructor(cause: Throwable?) : super(cause)
    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(
        message,
        cause,
        enableSuppression,
        writableStackTrace
    )
}
