/*
 * A one-argument function that casts its argument to AlertDialogData and returns whatever
 * buildErrorAlertDialog produces for that dialog data.
 */
package com.meldalio.logbook.feature.intro.welcome;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

public final class WelcomePreviewAlertLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return WelcomePreviewParameterProvider.buildErrorAlertDialog((AlertDialogData) obj);
    }
}
