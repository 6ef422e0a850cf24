package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.DawnException

/**
 * The [BackendFaultException] is used if the backend returns non-sense, which is unexpected and illegal and breaks the data consistency on the client if ended up in the local persistence.
 */
public class BackendFaultException(
    message: String,
    cause: Throwable? = null
) : DawnException(message, cause)
