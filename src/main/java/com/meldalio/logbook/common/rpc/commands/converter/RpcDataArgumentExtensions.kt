/*
 * Typed accessors that turn a generic RpcDataArgument into a Kotlin value by checking its concrete
 * subtype. On a mismatch they throw RpcCommandException, naming the actual subtype's simple class
 * name.
 */
package com.meldalio.logbook.common.rpc.commands.converter

import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgument
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentOperationalState
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentTargetRange
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt16
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt8Array
import com.meldalio.logbook.common.rpc.commands.targetrange.TargetRange

fun RpcDataArgument.asByteArray(): ByteArray {
    if (this is RpcDataArgumentUInt8Array) {
        return this.value
    }
    throw RpcCommandException("Expected rpc argument type UInt8Array but is ${this.javaClass.simpleName}")
}

/**
 * Accepts both UInt16 and operational-state arguments, because both expose a UShort value.
 */
internal fun RpcDataArgument.asUInt16(): UShort {
    if (this is RpcDataArgumentUInt16) {
        return this.value
    }
    if (this is RpcDataArgumentOperationalState) {
        return this.value
    }
    throw RpcCommandException("Expected rpc argument type UINT16 or OPERATIONAL_STATE but is ${this.javaClass.simpleName}")
}

/**
 * Widening from UShort never goes negative: 0xFFFF becomes 65535.
 */
internal fun RpcDataArgument.asInt(): Int {
    return asUInt16().toInt()
}

/**
 * Copies the argument's low and high bounds into a new TargetRange.
 */
internal fun RpcDataArgument.asTargetRange(): TargetRange {
    if (this is RpcDataArgumentTargetRange) {
        return TargetRange(this.low, this.high)
    }
    throw RpcCommandException("Expected rpc argument type TargetRange but is ${this.javaClass.simpleName}")
}
