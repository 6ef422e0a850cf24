/*
 * Command that sets the device clock. Every timestamp is first converted to UTC and split into
 * year, month, day, hour, minute and second fields. Value equality covers the header and the date,
 * so two commands built from the same instant in different zones compare equal.
 */
package com.meldalio.bluecandy.and.commands

import com.meldalio.bluecandy.and.api.AnDCommand
import com.meldalio.bluecandy.and.api.CommandType
import com.meldalio.bluecandy.api.gatt.dataconverters.DateTime
import java.time.Clock
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * byteLength 8 counts the bytes after the length byte: type, code and the six date bytes.
 */
public class SetTimeCommand(public val data: DateTime) : AnDCommand<DateTime>(8u, CommandType.WRITE, 0x01u) {

    public constructor(
        date: ZonedDateTime
    ) : this(
        data = date.withZoneSameInstant(ZoneOffset.UTC).run {
            DateTime(
                year = year.toUShort(),
                month = monthValue.toUByte(),
                day = dayOfMonth.toUByte(),
                hours = hour.toUByte(),
                minutes = minute.toUByte(),
                seconds = second.toUByte()
            )
        }
    )

    /**
     * Reads the current instant from the given clock, so a fixed clock yields a predictable
     * command.
     */
    public constructor(clock: Clock): this(ZonedDateTime.now(clock))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetTimeCommand) return false
        if (byteLength != other.byteLength) return false
        if (type != other.type) return false
        if (commandCode != other.commandCode) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = byteLength.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + commandCode.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }
}
