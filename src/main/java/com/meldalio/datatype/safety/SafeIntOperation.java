/*
 * Deferred reader of one of the two channel values on a SafeInt, chosen by the operation code and
 * boxed as an Integer when invoked.
 */
package com.meldalio.datatype.safety;

import kotlin.jvm.functions.Function0;

public final class SafeIntOperation implements Function0 {
    public final int operation;
    public final SafeInt safeInt;

    public SafeIntOperation(SafeInt safeInt, int operation) {
        this.operation = operation;
        this.safeInt = safeInt;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.operation) {
            case 0:
                return Integer.valueOf(this.safeInt.getChannel1());
            // Any code other than 0, not only 1, reads channel 2.
            default:
                return Integer.valueOf(this.safeInt.getChannel2());
        }
    }
}
