/*
 * RxJava Function that turns raw characteristic bytes into whatever the injected
 * InjectorFeaturesCharacteristicParser returns from parse.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.parser.InjectorFeaturesCharacteristicParser;

import io.reactivex.functions.Function;

public final class InsulinTransmitterFeaturesParserFunction implements Function {
    public InsulinTransmitterFeaturesParserFunction(InjectorFeaturesCharacteristicParser parser) {
        this.parser = parser;
    }

    public final Object apply(Object bytes) {
        // The parser is fixed at construction and reused for every call, so each emission is
        // parsed by the same instance.
        return this.parser.parse((byte[])bytes);
    }

    public final InjectorFeaturesCharacteristicParser parser;
}
