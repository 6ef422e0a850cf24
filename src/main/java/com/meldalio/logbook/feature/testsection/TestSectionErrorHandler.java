/*
 * Holds two unrelated one-argument callbacks in one Function1 with one untyped capture. Id 0 casts
 * the capture to Throwable and configures an error dialog from the AlertDialogData argument. Any
 * other id casts it to TestSectionFragment and passes the argument on as the changed search query
 * String.
 */
package com.meldalio.logbook.feature.testsection;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

// Shared lambda class; lambdaId selects which captured callback runs.
public final class TestSectionErrorHandler implements Function1 {
    public final int lambdaId;
    public final Object capture;

    public TestSectionErrorHandler(Object capture, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object argument) {
        int lambdaId = this.lambdaId;
        Object capture = this.capture;
        switch (lambdaId) {
            case 0:
                // The capture is cast only when invoked, so its class must match the id chosen at
                // construction.
                return TestSectionDialogUtilKt$withProgressDialog$1.configureErrorDialog((Throwable) capture, (AlertDialogData) argument);
            default:
                return TestSectionFragment.onSearchQueryChanged((TestSectionFragment) capture, (String) argument);
        }
    }
}
