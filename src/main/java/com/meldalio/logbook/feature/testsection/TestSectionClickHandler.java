/*
 * Gathers four captured dialog and click callbacks into one Function1 that holds two untyped
 * captures. Ids 0 and 1 configure a dialog from the AlertDialogData argument, and ids 2 and 3
 * handle a View click on a test-section row. The capture order differs by id, so each construction
 * must match its id.
 */
package com.meldalio.logbook.feature.testsection;

import android.view.View;

import com.meldalio.logbook.common.testsection.TestSection;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Shared lambda class; lambdaId selects which captured callback runs.
public final class TestSectionClickHandler implements Function1 {
    public final int lambdaId;
    public final Object firstCapture;
    public final Object secondCapture;

    public TestSectionClickHandler(int lambdaId, Object firstCapture, Object secondCapture) {
        this.lambdaId = lambdaId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.lambdaId) {
            case 0:
                // For id 0 the first capture must be a String and the second a CoroutineScope. For
                // id 1 both captures must be Strings.
                return TestSectionDialogUtilKt$withProgressDialog$1.configureProgressDialog((String) this.firstCapture, (CoroutineScope) this.secondCapture, (AlertDialogData) argument);
            case 1:
                return TestSectionDialogUtilKt.configureSuccessInfoDialog((String) this.firstCapture, (String) this.secondCapture, (AlertDialogData) argument);
            case 2:
                // Ids 2 and 3 take the same two kinds of capture in opposite order. Id 2 expects
                // the view holder first, and id 3 expects the Click item first; swapping them
                // throws ClassCastException on click.
                return TestSectionViewHolder.onGoToDestinationClick((TestSectionViewHolder) this.firstCapture, (TestSection.Item.GoToDestination) this.secondCapture, (View) argument);
            default:
                return TestSectionViewHolder.onItemClick((TestSection.Item.Click) this.firstCapture, (TestSectionViewHolder) this.secondCapture, (View) argument);
        }
    }
}
