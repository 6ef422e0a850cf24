package com.priveren.ddcs.lillydevice.insulin.parser;

import com.priveren.ddcs.lillydevice.common.ConversionUtils;
import com.priveren.ddcs.lillydevice.insulin.model.InjectorStatus;

import java.util.Arrays;

/**
 * The Injector Status Characteristic Parser class parses the injector status characteristic.
 *
 */
public class InjectorStatusCharacteristicParser {

    /**
     * Only the first two bytes are read; later bytes are ignored.
     */
    public InjectorStatus parse(byte[] value) {
        return new InjectorStatus(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, 0, 2)));
    }
}
