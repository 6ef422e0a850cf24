/*
 * Serves two single-argument callbacks from one class. With classId 0 it builds an error dialog
 * from a captured Throwable; otherwise it passes a String to the captured fragment's search query
 * setter.
 */
package com.meldalio.logbook.feature.testsection;

import kotlin.jvm.functions.Function1;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

public final class TestSectionFragmentFunction implements Function1 {
    public final int classId;
    public final Object $this_invoke;

    public TestSectionFragmentFunction(Object obj, int i) {
        this.classId = i;
        this.$this_invoke = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // $this_invoke must be a Throwable when classId is 0 and a TestSectionFragment for any
        // other value, or the cast throws.
        switch (this.classId) {
            case 0:
                return TestSectionDialogUtilKt$withProgressDialog$1.buildErrorDialog((Throwable) this.$this_invoke, (AlertDialogData) obj);
            default:
                return TestSectionFragment.setSearchQuery((TestSectionFragment) this.$this_invoke, (String) obj);
        }
    }
}
