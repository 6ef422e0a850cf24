package com.meldalio.datatype.safety;

import functions.NoArgFunction;

/**
 * Deferred read of a SafeInt. Operation 0 selects intValueOf, and any other value selects
 * safeIntValueOf.
 */
public final class SafeIntOperation implements NoArgFunction {
    public final int operation;
    public final SafeInt safeInt;

    public SafeIntOperation(SafeInt safeInt, int operation) {
        this.operation = operation;
        this.safeInt = safeInt;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.operation) {
            case 0:
                return Integer.valueOf(SafeInt.intValueOf(this.safeInt));
            // Every nonzero operation code lands here, not only 1.
            default:
                return Integer.valueOf(SafeInt.safeIntValueOf(this.safeInt));
        }
    }
}
