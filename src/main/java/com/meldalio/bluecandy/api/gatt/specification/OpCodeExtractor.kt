/*
 * Contract for extracting an op code from a GATT operation.
 */
package com.meldalio.bluecandy.api.gatt.specification

public interface OpCodeExtractor {
    public fun getOpCode(operation: GattOperation): UShort
}
