/*
 * Wraps one Function0 as a Compose content function: invoke casts its arguments to a Composer and
 * an int of change flags, then passes them with the wrapped function to one of seven button
 * composables picked by classId. The targets are dismiss and cancel buttons of several dialogs and
 * two buttons of another screen.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;
import com.meldalio.logbook.feature.report.dialog.CustomTimeSpanPickerDialogKt;
import com.meldalio.logbook.feature.testsection.ondeviceai.FoodTypeTagAiTaggerScreenKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class EditTimeBlockContentLambda implements Function2 {
    // Selects which composable is recomposed on invoke.
    public final int classId;
    public final Function0 content;

    /**
     * Parameters come as (id, function), the reverse of AlarmTimeBlockViewLambda's constructor;
     * swapping them at a call site fails to compile, since an int and a Function0 are not
     * interchangeable.
     */
    public EditTimeBlockContentLambda(int i, Function0 function0) {
        this.classId = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return EditTimeBlockDialogKt.dismissButtonContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CustomTimeSpanPickerDialogKt.cancelButton(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FoodTypeTagAiTaggerScreenKt.primaryButton(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return FoodTypeTagAiTaggerScreenKt.secondaryButton(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return QueryModifiedSinceFilterViewKt.pickerDialogCancelButton(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return QueryModifiedSinceFilterViewKt.cancelButton(this.content, (Composer) obj, ((Integer) obj2).intValue());
            // Every id other than 0 to 5 reaches cancelDateTimeButton.
            default:
                return QueryModifiedSinceFilterViewKt.cancelDateTimeButton(this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
