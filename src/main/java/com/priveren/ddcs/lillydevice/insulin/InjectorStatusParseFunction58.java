/*
 * Function that runs each incoming byte array through the InjectorStatusCharacteristicParser given
 * at construction and returns the parser's result.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.parser.InjectorStatusCharacteristicParser;

import io.reactivex.functions.Function;

public final /* synthetic */ class InjectorStatusParseFunction58 implements Function {
    public final /* synthetic */ InjectorStatusCharacteristicParser f$0;

    public /* synthetic */ InjectorStatusParseFunction58(InjectorStatusCharacteristicParser injectorStatusCharacteristicParser) {
        this.f$0 = injectorStatusCharacteristicParser;
    }

    /**
     * Unlike the transmitter adapters, apply declares no checked exception, so parse cannot throw
     * one; an input that is not a byte array fails the cast.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object bytes) {
        return this.f$0.parse((byte[]) bytes);
    }
}
