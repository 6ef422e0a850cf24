/*
 * A typed argument value exposing its type code and its byte length.
 */
package com.meldalio.logbook.common.rpc.api.commands

interface RpcDataArgument {
    val typeCode: UShort
    val byteLength: Int
}
