/*
 * Zero-argument action whose single int lambdaId selects one of thirty parameterless targets in
 * checkbox, chip, date picker, dialog, floating action button, icon button, modal bottom sheet,
 * progress indicator and radio button code. Only the id is captured, so repeated invokes always
 * call the same target, and there are no arguments to cast or unbox. The target's return value is
 * passed back as is.
 */
package com.meldalio.ui.base.component;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonThunk implements Function0 {
    /**
     * Id ranges by target: 0–2 checkbox, 3–5 chip, 6–8 date picker, 9–14 dialog, 15–17 floating
     * action button, 18–20 icon button, 21–24 modal bottom sheet, 25 progress indicator, and 26
     * and above radio button.
     */
    public final int lambdaId;

    public ComposableSingletonThunk(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        // No argument is cast here, so the dispatch itself cannot throw; any exception comes from
        // the chosen target.
        switch (lambdaId) {
            case 0:
                return ComposableSingletons$MeldaLioCheckboxKt.firstAction();
            case 1:
                return ComposableSingletons$MeldaLioCheckboxKt.secondAction();
            case 2:
                return ComposableSingletons$MeldaLioCheckboxKt.thirdAction();
            case 3:
                return ComposableSingletons$MeldaLioChipKt.firstAction();
            case 4:
                return ComposableSingletons$MeldaLioChipKt.secondAction();
            case 5:
                return ComposableSingletons$MeldaLioChipKt.thirdAction();
            case 6:
                return ComposableSingletons$MeldaLioDatePickerKt.firstAction();
            case 7:
                return ComposableSingletons$MeldaLioDatePickerKt.secondAction();
            case 8:
                return ComposableSingletons$MeldaLioDatePickerKt.thirdAction();
            case 9:
                return ComposableSingletons$MeldaLioDialogKt.firstAction();
            case 10:
                return ComposableSingletons$MeldaLioDialogKt.secondAction();
            case 11:
                return ComposableSingletons$MeldaLioDialogKt.thirdAction();
            case 12:
                return ComposableSingletons$MeldaLioDialogKt.fourthAction();
            case 13:
                return ComposableSingletons$MeldaLioDialogKt.fifthAction();
            case 14:
                return ComposableSingletons$MeldaLioDialogKt.sixthAction();
            case 15:
                return ComposableSingletons$MeldaLioFloatingActionButtonKt.firstAction();
            case 16:
                return ComposableSingletons$MeldaLioFloatingActionButtonKt.secondAction();
            case 17:
                return ComposableSingletons$MeldaLioFloatingActionButtonKt.thirdAction();
            case 18:
                return ComposableSingletons$MeldaLioIconButtonKt.firstAction();
            case 19:
                return ComposableSingletons$MeldaLioIconButtonKt.secondAction();
            case 20:
                return ComposableSingletons$MeldaLioIconButtonKt.thirdAction();
            case 21:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.firstAction();
            case 22:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.secondAction();
            case 23:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.thirdAction();
            case 24:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.fourthAction();
            case 25:
                // Progress indicator has this single entry, so ids 24 and 26 on either side of it
                // reach modal bottom sheet and radio button code.
                return ComposableSingletons$MeldaLioProgressIndicatorKt.action();
            case 26:
                return ComposableSingletons$MeldaLioRadioButtonKt.firstAction();
            case 27:
                return ComposableSingletons$MeldaLioRadioButtonKt.secondAction();
            case 28:
                return ComposableSingletons$MeldaLioRadioButtonKt.thirdAction();
            // Id 29 and every other unmatched value, including negatives, run fourthAction.
            default:
                return ComposableSingletons$MeldaLioRadioButtonKt.fourthAction();
        }
    }
}
