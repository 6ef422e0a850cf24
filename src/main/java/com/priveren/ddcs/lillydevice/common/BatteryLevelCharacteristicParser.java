/*
 * Reads a battery percentage from the first byte of a characteristic value.
 */
package com.priveren.ddcs.lillydevice.common;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Parses bytes for battery level
 */
public class BatteryLevelCharacteristicParser {

    public BatteryLevelCharacteristicParser() {}

    public BatteryLevel parse(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The byte is read unsigned, from 0 to 255, and values above 100 make BatteryLevel throw.
        return new BatteryLevel(ConversionUtils.byteToUnsignedInt(buffer.get()));
    }
}
