/*
 * Wraps one of two alert-dialog builder calls as a Kotlin one-argument function. A headline
 * resource, message and dismiss callback captured at construction are applied later to an
 * AlertDialogData builder. Variant 0 uses the carb-insulin-ratio dialog builder; any other value
 * uses the insulin-correction one.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio;

import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogsKt;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogContentFunction implements Function1 {

    // Selects which dialog builder is invoked.
    public final int variant;

    public final int headline;

    public final CharSequence message;

    public final Function0 onDismiss;

    /**
     * The parameter order differs from the field order: variant comes last.
     */
    public DialogContentFunction(int headline, CharSequence message, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.headline = headline;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object builder) {
        // Both branches cast the argument to AlertDialogData, so anything else throws
        // ClassCastException. The builder helper's return value is passed back unchanged.
        switch (this.variant) {
            case 0:
                {
                    Function0 onDismiss = this.onDismiss;
                    AlertDialogData builder2 = (AlertDialogData) builder;
                    return CarbInsulinRatioDialogsKt.buildAlertDialog(this.headline, this.message, onDismiss, builder2);
                }
            default:
                {
                    Function0 onDismiss2 = this.onDismiss;
                    AlertDialogData builder3 = (AlertDialogData) builder;
                    return InsulinCorrectionDialogsKt.buildAlertDialog(this.headline, this.message, onDismiss2, builder3);
                }
        }
    }
}
