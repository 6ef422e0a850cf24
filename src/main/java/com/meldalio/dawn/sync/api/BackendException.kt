package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.DawnException

/**
 * The [BackendException] is used to signal a failure of the backend related to the data processed by the client.
 */
public class BackendException(
    message: String,
    cause: Throwable? = null
) : DawnException(message, cause)
