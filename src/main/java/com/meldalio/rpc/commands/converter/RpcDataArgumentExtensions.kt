/*
 * Typed readers that turn a generic RpcDataArgument into Kotlin values by checking its concrete
 * subclass. Any other type throws RpcCommandException naming the actual class. asInt builds on
 * asUInt16, so it accepts the same two argument types.
 */
package com.meldalio.rpc.commands.converter

import com.meldalio.rpc.api.RpcCommandException
import com.meldalio.rpc.api.commands.RpcDataArgument
import com.meldalio.rpc.api.commands.RpcDataArgumentOperationalState
import com.meldalio.rpc.api.commands.RpcDataArgumentTargetRange
import com.meldalio.rpc.api.commands.RpcDataArgumentUInt16
import com.meldalio.rpc.api.commands.RpcDataArgumentUInt8Array
import com.meldalio.rpc.commands.targetrange.TargetRange

internal fun RpcDataArgument.asUInt16(): UShort {
    // Both UINT16 and OPERATIONAL_STATE arguments yield their value as a UShort, so callers can
    // read either kind the same way.
    return when (this) {
        is RpcDataArgumentUInt16 -> value
        is RpcDataArgumentOperationalState -> value
        else -> throw RpcCommandException("Expected rpc argument type UINT16 or OPERATIONAL_STATE but is ${this::class.java.simpleName}")
    }
}

internal fun RpcDataArgument.asInt(): Int {
    // Widening from UShort keeps the range 0..65535, so the result is never negative.
    return asUInt16().toInt()
}

internal fun RpcDataArgument.asByteArray(): UByteArray {
    if (this !is RpcDataArgumentUInt8Array) {
        throw RpcCommandException("Expected rpc argument type UInt8Array but is ${this::class.java.simpleName}")
    }
    return value.asUByteArray()
}

internal fun RpcDataArgument.asTargetRange(): TargetRange {
    if (this !is RpcDataArgumentTargetRange) {
        throw RpcCommandException("Expected rpc argument type TargetRange but is ${this::class.java.simpleName}")
    }
    // Copies the low and high bounds into the package's own TargetRange type.
    return TargetRange(low = low, high = high)
}
