/*
 * Message-only exception that the converters and the converter factory declare they throw.
 */
package com.meldalio.logbook.common.rpc.api

class RpcCommandException(
    message: String,
) : Exception(message)
