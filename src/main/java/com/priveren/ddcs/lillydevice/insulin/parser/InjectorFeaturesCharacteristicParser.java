/*
 * Decodes the injector features payload: a 16-bit flags field, and an encryption mode read from
 * byte 2 as unsigned, but only when those flags report encryption support.
 */
package com.priveren.ddcs.lillydevice.insulin.parser;

import com.priveren.ddcs.lillydevice.common.ConversionUtils;
import com.priveren.ddcs.lillydevice.insulin.EncryptionMode;
import com.priveren.ddcs.lillydevice.insulin.InjectorFeatures;
import com.priveren.ddcs.lillydevice.insulin.InjectorFeaturesFlags;

import java.util.Arrays;

/**
 * The Injector Features Characteristic Parser class parses the injector features characteristic.
 *
 */
public class InjectorFeaturesCharacteristicParser {

    public InjectorFeatures parse(byte[] value) {

        InjectorFeatures.Builder ib = InjectorFeatures.getBuilder();

        InjectorFeaturesFlags flags = new InjectorFeaturesFlags(ConversionUtils.bytesToShort(Arrays.copyOfRange(value, 0, 2)));

        ib.injectorFeaturesFlags(flags);

        if (flags.isEncryptionSupported()) {
            // This byte is read only under the flag, so a two-byte payload without encryption
            // support parses without touching value[2].
            ib.encryptionMode(EncryptionMode.getInstance(ConversionUtils.byteToUnsignedInt(value[2])));
        }

        return ib.build();
    }
}
