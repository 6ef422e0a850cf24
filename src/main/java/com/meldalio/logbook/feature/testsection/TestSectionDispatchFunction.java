/*
 * Bundles four test section callbacks into one Function1: two build alert dialogs from
 * AlertDialogData, and two handle item clicks on a View. Both captured objects are untyped, and
 * classId decides how they and the argument are cast before the static handler runs.
 */
package com.meldalio.logbook.feature.testsection;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.testsection.TestSection;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlinx.coroutines.CoroutineScope;

public final class TestSectionDispatchFunction implements Function1 {
    public final int classId;
    public final Object $this_invoke;
    public final Object $dependency;

    public TestSectionDispatchFunction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.$this_invoke = obj;
        this.$dependency = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Field roles shift between cases. For 2, $this_invoke is the view holder and $dependency
        // the destination item; in the default branch the roles swap, with the Click item in
        // $this_invoke and the holder in $dependency.
        switch (this.classId) {
            case 0:
                return TestSectionDialogUtilKt$withProgressDialog$1.buildProgressDialog((String) this.$this_invoke, (CoroutineScope) this.$dependency, (AlertDialogData) obj);
            case 1:
                return TestSectionDialogUtilKt.buildSuccessInfoDialog((String) this.$this_invoke, (String) this.$dependency, (AlertDialogData) obj);
            case 2:
                return TestSectionViewHolder.onGoToDestinationClicked((TestSectionViewHolder) this.$this_invoke, (TestSection.Item.GoToDestination) this.$dependency, (View) obj);
            default:
                return TestSectionViewHolder.onClickItemClicked((TestSection.Item.Click) this.$this_invoke, (TestSectionViewHolder) this.$dependency, (View) obj);
        }
    }
}
