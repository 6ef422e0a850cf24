/*
 * Zero-argument action that passes a captured FocusManager and callback to one of three
 * EnterEmailViewKt functions: id 0 calls generateEmailAction, id 1 calls clearEmailAction, and any
 * other id calls confirmEmailAction.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import androidx.compose.ui.focus.FocusManager;

public final class EnterEmailViewSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;
    /**
     * Passed on unchanged to whichever action runs; this class never uses it itself.
     */
    public final FocusManager source;
    public final kotlin.jvm.functions.Function1 callback;

    public EnterEmailViewSupplier(FocusManager source, kotlin.jvm.functions.Function1 callback, int lambdaId) {
        this.lambdaId = lambdaId;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return EnterEmailViewKt.generateEmailAction(source, callback);
            case 1:
                return EnterEmailViewKt.clearEmailAction(source, callback);
            default:
                return EnterEmailViewKt.confirmEmailAction(source, callback);
        }
    }
}
