/*
 * Function that runs each incoming byte array through the InjectorTimeIntervalCharacteristicParser
 * given at construction and returns whatever the parser produces.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.parser.InjectorTimeIntervalCharacteristicParser;

import io.reactivex.functions.Function;

public final /* synthetic */ class InjectorTimeIntervalParseFunction68 implements Function {
    public final /* synthetic */ InjectorTimeIntervalCharacteristicParser f$0;

    public /* synthetic */ InjectorTimeIntervalParseFunction68(InjectorTimeIntervalCharacteristicParser injectorTimeIntervalCharacteristicParser) {
        this.f$0 = injectorTimeIntervalCharacteristicParser;
    }

    /**
     * apply declares no checked exception, so parse cannot throw one; an input that is not a byte
     * array fails the cast with ClassCastException.
     */
    @Override // io.reactivex.functions.Function
    public final Object apply(Object bytes) {
        return this.f$0.parse((byte[]) bytes);
    }
}
