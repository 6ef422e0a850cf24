/*
 * Binds a string to one of two one-argument actions. Kind 0 handles an integrity-error dialog
 * action with AlertDialogData. Any other kind passes a Map, together with the string, to
 * MealImageTrack.putType.
 */
package com.meldalio.logbook.features.editentry;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EditEntryStringFunction implements Function1 {
    public final int kind;
    /**
     * Passed first to either target, ahead of the invoke argument.
     */
    public final String name;

    public EditEntryStringFunction(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AlertDialogData alertDialogData = (AlertDialogData) obj;
                return EditEntryActivity.onIntegrityErrorDialogAction$lambda$125(this.name, alertDialogData);
            default:
                // The Map comes from the caller and is handed on as is, with no copy made here.
                Map map = (Map) obj;
                return MealImageTrack.putType(this.name, map);
        }
    }
}
