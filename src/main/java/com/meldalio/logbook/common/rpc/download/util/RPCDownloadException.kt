/*
 * Raised by this download code, for example by PublicKeyPayloadBuilder.createPayload. Each
 * constructor forwards its arguments unchanged to the matching Exception constructor.
 */
package com.meldalio.logbook.common.rpc.download.util

class RPCDownloadException: Exception {

    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, cause: Throwable?, enableSuppression: Boolean,
                writableStackTrace: Boolean) : super(message, cause,
        enableSuppression, writableStackTrace)
}
