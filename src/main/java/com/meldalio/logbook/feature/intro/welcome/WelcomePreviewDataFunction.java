/*
 * Wraps WelcomePreviewParameterProvider.previewDialogContent as a one-argument Kotlin function,
 * casting its argument to AlertDialogData; any other type throws ClassCastException.
 */
package com.meldalio.logbook.feature.intro.welcome;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class WelcomePreviewDataFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return WelcomePreviewParameterProvider.previewDialogContent((AlertDialogData) obj);
    }
}
