/*
 * Packs a callback function, a list and a case id into one Kotlin one-argument function, so many
 * picker dialogs and screens can share one handler type. invoke routes on the id to a static
 * callback and passes it the stored function and list together with the incoming argument. Most
 * cases unbox the argument as an Integer index, while two take a dialog builder scope instead.
 */
package com.meldalio.logbook.feature.accuchekorder;

import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment;
import com.meldalio.logbook.feature.settings.general.SettingsGeneralDialogsKt;
import com.meldalio.logbook.feature.settings.therapy.SettingsBodyHeightDialogsKt;
import com.meldalio.logbook.feature.settings.therapy.SettingsBodyWeightDialogsKt;
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyDialogsKt;
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BoundChoiceFunction implements Function1 {
    // Selects which bound callback this instance runs.
    public final int caseId;
    /**
     * Handed unchanged to whichever callback caseId picks; this class never calls it itself.
     */
    public final Function1 function;
    /**
     * Stored as given and passed to the callback with the argument; this class never reads it.
     */
    public final List items;

    public BoundChoiceFunction(List list, Function1 function, int caseId) {
        this.caseId = caseId;
        this.items = list;
        this.function = function;
    }

    @Override 
    public final Object invoke(Object obj) {
        // Cases 0 to 12 are matched explicitly; any other id, such as 13 or -1, reaches the
        // default branch.
        switch (this.caseId) {
            case 0:
                // The argument is unboxed, so null throws NullPointerException and a non-Integer
                // throws ClassCastException; the same holds for every Integer case here.
                return CountryInfoKt.notifyStateSelected$lambda$6$lambda$3(this.function, this.items, ((Integer) obj).intValue());
            case 1:
                return AddSingleDataPointFragment.openPrePostMealPicker$lambda$15$lambda$12(this.function, this.items, ((Integer) obj).intValue());
            case 2:
                return AddSingleDataPointFragment.openNotePicker$lambda$18$lambda$15(this.function, this.items, ((Integer) obj).intValue());
            case 3:
                return DeleteDataPointSourceFragment.setupDataDeleteSource$lambda$6$lambda$5(this.function, this.items, ((Integer) obj).intValue());
            case 4:
                return DataPointFilterFragment.setupDataDeleteMultiplier$lambda$36$lambda$28$lambda$27(this.function, this.items, ((Integer) obj).intValue());
            case 5:
                return DataPointFilterFragment.setupDataDeleteMultiplier$lambda$36$lambda$34$lambda$33(this.function, this.items, ((Integer) obj).intValue());
            case 6:
                return DataPointFilterFragment.setupDataDeleteMultiplier$lambda$36$lambda$35$lambda$33(this.function, this.items, ((Integer) obj).intValue());
            case 7:
                return SettingsGeneralDialogsKt.showReminderPicker$lambda$6$lambda$5(this.function, this.items, ((Integer) obj).intValue());
            case 8:
                // Unlike the Integer cases, this passes items before function and casts the
                // argument to a builder scope, so it must be invoked with that scope, not an
                // index.
                return SettingsGeneralDialogsKt.showReminderPicker$lambda$1(this.items, this.function, (MultipleChoiceDialogDataBuilderScope) obj);
            case 9:
                return SettingsBodyHeightDialogsKt.showBodyHeightPicker$lambda$6$lambda$5(this.function, this.items, ((Integer) obj).intValue());
            case 10:
                return SettingsBodyWeightDialogsKt.showBodyWeightPicker$lambda$6$lambda$5(this.function, this.items, ((Integer) obj).intValue());
            case 11:
                return SettingsTherapyDialogsKt.showHypoglycemiaThresholdPicker$lambda$11$lambda$10(this.function, this.items, ((Integer) obj).intValue());
            case 12:
                // Same shape as case 8: list first, then function, with a builder scope argument.
                return SettingsTherapyDialogsKt.showHypoglycemiaThresholdPicker$lambda$5(this.items, this.function, (MultipleChoiceDialogDataBuilderScope) obj);
            default:
                return ClinicalTrialTestSection.stagePager$lambda$1$lambda$0$lambda$2(this.function, this.items, ((Integer) obj).intValue());
        }
    }

    /**
     * Sets the same three fields as the other constructor; only the parameter order differs, so
     * either order gives identical behavior.
     */
    public BoundChoiceFunction(Function1 function, List list, int caseId) {
        this.caseId = caseId;
        this.function = function;
        this.items = list;
    }
}
