/*
 * Base for AnD commands: the three header fields each command carries.
 */
package com.meldalio.bluecandy.and.api

public abstract class AnDCommand<TData: Any>(
    public val byteLength: UByte,
    public val type: CommandType,
    public val commandCode: UByte
)
