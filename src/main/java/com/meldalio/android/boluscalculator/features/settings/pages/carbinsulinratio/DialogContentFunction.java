package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio;

import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogsKt;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import cv.a_2;
import cv.l_2;

/**
 * Carries the headline, message and dismiss callback so one class can feed either page's alert
 * dialog builder.
 */
public final class DialogContentFunction implements l_2 {

    // Selects which dialog builder is invoked.
    public final int variant;

    public final int headline;

    public final CharSequence message;

    public final a_2 onDismiss;

    public DialogContentFunction(int headline, CharSequence message, a_2 onDismiss, int variant) {
        this.variant = variant;
        this.headline = headline;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object builder) {
        // Variant 0 uses the carb insulin ratio builder. Every other value, unknown ones included,
        // falls to the insulin correction builder. A builder argument that is not AlertDialogData
        // throws at the cast.
        switch (this.variant) {
            case 0:
                {
                    a_2 onDismiss = this.onDismiss;
                    AlertDialogData builder2 = (AlertDialogData) builder;
                    return CarbInsulinRatioDialogsKt.buildAlertDialog(this.headline, this.message, onDismiss, builder2);
                }
            default:
                {
                    a_2 onDismiss2 = this.onDismiss;
                    AlertDialogData builder3 = (AlertDialogData) builder;
                    return InsulinCorrectionDialogsKt.buildAlertDialog(this.headline, this.message, onDismiss2, builder3);
                }
        }
    }
}
