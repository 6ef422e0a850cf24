/*
 * Maps an integer kind to one of thirty parameterless preview composables, so a single class can
 * replay any of them with a new Composer. The constructor stores kind and a flag int. invoke casts
 * the Composer, unboxes the incoming int, and passes both, with the stored value, to the function
 * kind selects. Each case returns whatever that function returns, so invoke adds no work of its
 * own.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Restart lambda for parameterless composables; kind selects which one is called.
public final class PreviewDispatcher implements Function2 {
    /**
     * Values 0 through 28 each pick one preview; any other value, including negatives, falls to
     * the stepper indicator preview.
     */
    public final int kind;
    /**
     * Passed first to every target, ahead of the Composer, and never changed here.
     */
    public final int changed;

    public PreviewDispatcher(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Unboxing means a null changedObject throws NullPointerException before any case runs.
        int intValue = (Integer) changedObject;
        int changed = this.changed;
        switch (kind) {
            // Cases are grouped by component: 3 to 5 all call MeldaLioDialogKt and 11 to 14 all
            // call MeldaLioInputTextKt. A new preview needs its own case number; 0 to 28 are
            // taken, and the stepper preview relies on default.
            case 0:
                return MeldaLioDataUnitKt.callPreviewDataUnit(changed, composer, intValue);
            case 1:
                return MeldaLioDatePickerKt.datePickerPreviewContent(changed, composer, intValue);
            case 2:
                return MeldaLioDatePickerKt.datePickerDialogPreviewContent(changed, composer, intValue);
            case 3:
                return MeldaLioDialogKt.callPreviewAlert(changed, composer, intValue);
            case 4:
                return MeldaLioDialogKt.callPreviewEmail(changed, composer, intValue);
            case 5:
                return MeldaLioDialogKt.callPreviewListRestart(changed, composer, intValue);
            case 6:
                return MeldaLioDividerKt.callPreviewDivider(changed, composer, intValue);
            case 7:
                return MeldaLioFloatingActionButtonKt.callPreviewFloatingActionButton(changed, composer, intValue);
            case 8:
                return MeldaLioIconButtonKt.callPreviewIconButton(changed, composer, intValue);
            case 9:
                return MeldaLioIconKt.callPreviewIcon(changed, composer, intValue);
            case 10:
                return MeldaLioImageKt.callPreviewImage(changed, composer, intValue);
            case 11:
                return MeldaLioInputTextKt.invokePasswordPreview(changed, composer, intValue);
            case 12:
                return MeldaLioInputTextKt.invokeTextPreview(changed, composer, intValue);
            case 13:
                return MeldaLioInputTextKt.invokeEmailPreview(changed, composer, intValue);
            case 14:
                return MeldaLioInputTextKt.invokeDatePreview(changed, composer, intValue);
            case 15:
                return MeldaLioListItemSectionKt.callFirstListItemSectionPreview(changed, composer, intValue);
            case 16:
                return MeldaLioListItemSectionKt.callSecondListItemSectionPreview(changed, composer, intValue);
            case 17:
                return MeldaLioModalBottomSheetKt.callFirstModalBottomSheetPreview(changed, composer, intValue);
            case 18:
                return MeldaLioModalBottomSheetKt.callSecondModalBottomSheetPreview(changed, composer, intValue);
            case 19:
                return MeldaLioModalBottomSheetKt.callThirdModalBottomSheetPreview(changed, composer, intValue);
            case 20:
                return MeldaLioNavigationBarKt.previewContent(changed, composer, intValue);
            case 21:
                return MeldaLioPinKt.previewContent(changed, composer, intValue);
            case 22:
                return MeldaLioProgressIndicatorKt.previewProgressIndicatorContent(changed, composer, intValue);
            case 23:
                return MeldaLioRadioButtonKt.previewRadioButtonContent(changed, composer, intValue);
            case 24:
                return MeldaLioScaffoldKt.callFirstScaffoldPreview(changed, composer, intValue);
            case 25:
                return MeldaLioScaffoldKt.callSecondScaffoldPreview(changed, composer, intValue);
            case 26:
                return MeldaLioSliderKt.callFirstSliderPreview(changed, composer, intValue);
            case 27:
                return MeldaLioSliderKt.callSecondSliderPreview(changed, composer, intValue);
            case 28:
                return MeldaLioSnackbarKt.callPreviewSnackbar(changed, composer, intValue);
            // Reached for 29 and for every value outside 0 to 28.
            default:
                return MeldaLioStepperIndicatorKt.callPreviewStepperIndicator(changed, composer, intValue);
        }
    }
}
