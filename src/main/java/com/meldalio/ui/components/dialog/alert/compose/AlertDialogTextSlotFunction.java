/*
 * Renders dialog text through one Function3 class. An instance keeps the dialog data and a kind.
 * invoke casts its arguments to a text, a Composer and an Integer, then passes all four on with
 * the stored data first.
 */
package com.meldalio.ui.components.dialog.alert.compose;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function3;

// Renders the text slot selected by kind for the given dialog data.
public final class AlertDialogTextSlotFunction implements Function3 {
    public final int kind;
    public final AlertDialogData data;

    public AlertDialogTextSlotFunction(AlertDialogData data, int i) {
        this.kind = i;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object result;
        int i = this.kind;
        AlertDialogData.Text text = (AlertDialogData.Text) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        AlertDialogData data = this.data;
        // Only kind 0 draws the title; every other value, such as 1 or 5, draws the message.
        switch (i) {
            case 0:
                result = MeldaLioAlertDialogKt.titleContent(data, text, composer, changed);
                break;
            default:
                result = MeldaLioAlertDialogKt.messageContent(data, text, composer, changed);
                break;
        }
        return result;
    }
}
