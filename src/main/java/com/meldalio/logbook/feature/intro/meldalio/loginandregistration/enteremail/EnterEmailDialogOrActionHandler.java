/*
 * Routes one argument to one of two functions, picked by the id fixed at construction: id 0 passes
 * an AlertDialogData to buildAlertDialog, and any other id passes an EnterEmailViewModel.Action to
 * onPreviewAction.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class EnterEmailDialogOrActionHandler implements Function1 {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int lambdaId;

    public EnterEmailDialogOrActionHandler(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts to its own type, so an argument of the wrong type for this id throws
        // ClassCastException.
        switch (lambdaId) {
            case 0:
                return LaunchEnterEmailExternalEffectsKt$LaunchEnterEmailExternalEffects$1$1$1.buildAlertDialog((AlertDialogData) value);
            default:
                return EnterEmailViewKt.onPreviewAction((EnterEmailViewModel.Action) value);
        }
    }
}
