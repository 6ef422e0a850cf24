/*
 * Packs three dialog callbacks into one Function1 class: the constructor stores an argument and an
 * index, and invoke passes that argument, plus the builder scope it receives, to one of three
 * functions in SettingsGeneralDialogsKt. Index 0 builds the CGM sensor section of a single-choice
 * dialog from a list, index 1 builds the blood glucose meter section of a multiple-choice dialog,
 * and any other index validates a monster name with a Validator.
 */
package com.meldalio.logbook.feature.settings.general;

import com.meldalio.logbook.common.validation.Validator;
import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceSectionBuilderScope;
import com.meldalio.ui.components.dialog.textinput.TextInputDialogBuilderScope;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Shared lambda class; the index selects which dialog callback runs.
public final class SettingsGeneralDialogFunction implements Function1 {
    public final int index;
    public final Object argument;

    /**
     * The argument type must match the index: a List for 0 and 1, a Validator otherwise; on a
     * mismatch, the casts in invoke throw ClassCastException.
     */
    public SettingsGeneralDialogFunction(Object argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                List list = (List) argument;
                SingleChoiceSectionBuilderScope singleChoiceSectionBuilderScope = (SingleChoiceSectionBuilderScope) p1;
                return SettingsGeneralDialogsKt.sectionCgmSensors(list, singleChoiceSectionBuilderScope);
            case 1:
                List list2 = (List) argument;
                MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope multipleChoiceSectionBuilderScope = (MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope) p1;
                return SettingsGeneralDialogsKt.sectionBloodGlucoseMeters(list2, multipleChoiceSectionBuilderScope);
            // This is a default rather than case 2, so any index other than 0 or 1, including
            // negative ones, goes to name validation.
            default:
                Validator validator = (Validator) argument;
                TextInputDialogBuilderScope.InputTextValidatorScope inputTextValidatorScope = (TextInputDialogBuilderScope.InputTextValidatorScope) p1;
                return SettingsGeneralDialogsKt.validateMonsterName(validator, inputTextValidatorScope);
        }
    }
}
