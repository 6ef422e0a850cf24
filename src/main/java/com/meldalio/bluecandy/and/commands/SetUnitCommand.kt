/*
 * Command that sets the device's unit as one raw byte, with equality over the header and that
 * byte.
 */
package com.meldalio.bluecandy.and.commands

import com.meldalio.bluecandy.and.api.AnDCommand
import com.meldalio.bluecandy.and.api.CommandType

/**
 * byteLength 3 counts type, code and data. Code 0x11 is the 17 that AnDCommandConverter matches.
 */
public class SetUnitCommand(public val data: UByte) : AnDCommand<UByte>(3u, CommandType.WRITE, 0x11u) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetUnitCommand) return false
        if (byteLength != other.byteLength) return false
        if (type != other.type) return false
        if (commandCode != other.commandCode) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        var result = byteLength.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + commandCode.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
}
