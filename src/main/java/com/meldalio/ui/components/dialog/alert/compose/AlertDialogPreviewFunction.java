/*
 * Packs thirteen single-argument functions into one Function1 class, and each instance keeps its
 * kind. Kinds 0 to 8 call MeldaLioAlertDialogPreviewParameterProvider builders. Kinds 9 to 11, and
 * every value outside 0 to 11, call ComposableSingletons$MeldaLioAlertDialogKt modifier functions.
 * invoke casts the argument to whatever type the chosen target takes.
 */
package com.meldalio.ui.components.dialog.alert.compose;

import androidx.compose.ui.Modifier;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

// Applies the preview or modifier function selected by kind to its argument.
public final class AlertDialogPreviewFunction implements Function1 {
    /**
     * Fixed at construction; the cast applied in invoke depends on it, so callers must pass an
     * argument that matches the kind's target type.
     */
    public final int kind;

    public AlertDialogPreviewFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        // Kinds 0, 7 and 8 take nested AlertDialogData.Image types rather than AlertDialogData. A
        // wrongly typed argument throws ClassCastException only inside the case that is chosen.
        switch (this.kind) {
            case 0:
                result = MeldaLioAlertDialogPreviewParameterProvider.withRegularImage((AlertDialogData.Image.Regular) obj);
                break;
            case 1:
                result = MeldaLioAlertDialogPreviewParameterProvider.withTitle((AlertDialogData) obj);
                break;
            case 2:
                result = MeldaLioAlertDialogPreviewParameterProvider.withMessage((AlertDialogData) obj);
                break;
            case 3:
                result = MeldaLioAlertDialogPreviewParameterProvider.withImage((AlertDialogData) obj);
                break;
            case 4:
                result = MeldaLioAlertDialogPreviewParameterProvider.withButtons((AlertDialogData) obj);
                break;
            case 5:
                result = MeldaLioAlertDialogPreviewParameterProvider.withCheckBox((AlertDialogData) obj);
                break;
            case 6:
                result = MeldaLioAlertDialogPreviewParameterProvider.withCloseButton((AlertDialogData) obj);
                break;
            case 7:
                result = MeldaLioAlertDialogPreviewParameterProvider.withImagePadding((AlertDialogData.Image.Padding) obj);
                break;
            case 8:
                result = MeldaLioAlertDialogPreviewParameterProvider.withImageSize((AlertDialogData.Image.Size) obj);
                break;
            case 9:
                result = ComposableSingletons$MeldaLioAlertDialogKt.transformModifier((Modifier) obj);
                break;
            case 10:
                result = ComposableSingletons$MeldaLioAlertDialogKt.adjustModifier((Modifier) obj);
                break;
            case 11:
                result = ComposableSingletons$MeldaLioAlertDialogKt.decorateModifier((Modifier) obj);
                break;
            // Any kind outside 0 to 11, for instance 12 or -1, lands here, and the argument must
            // then be a Modifier.
            default:
                result = ComposableSingletons$MeldaLioAlertDialogKt.extendModifier((Modifier) obj);
                break;
        }
        return result;
    }
}
