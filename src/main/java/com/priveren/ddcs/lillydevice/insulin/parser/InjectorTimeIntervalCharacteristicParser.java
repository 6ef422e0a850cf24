/*
 * Reads a five-byte injector time interval: an unsigned epoch id byte followed by a signed 32-bit
 * little-endian seconds count.
 */
package com.priveren.ddcs.lillydevice.insulin.parser;

import com.priveren.ddcs.lillydevice.common.ConversionUtils;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorTimeInterval;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The Injector Time Interval Characteristic Parser class parses the injector time interval characteristic.
 *
 */
public class InjectorTimeIntervalCharacteristicParser {
    public InjectorTimeInterval parse(byte[] value) {
        // Wraps the whole array, so a payload shorter than five bytes makes get or getInt throw
        // BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN);
        int epochId = ConversionUtils.byteToUnsignedInt(buffer.get());
        int time = buffer.getInt();

        return new InjectorTimeInterval(time, epochId);
    }
}
