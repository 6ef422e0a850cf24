/*
 * Zero-argument function that only delegates to EnterEmailViewKt.noOp and returns its result.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

public final class EnterEmailViewThunk implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return EnterEmailViewKt.noOp();
    }
}
