/*
 * Adapts a one-argument Kotlin callback to one of four dialog helpers, each paired with the single
 * value captured at construction. The id decides both the helper and how captured is cast: ids 0,
 * 1 and 2 treat it as a Function1 the helper calls back, while every other id treats it as a List
 * of insulin sections.
 */
package com.meldalio.logbook.feature.settings.therapy;

import com.meldalio.ui.components.dialog.multiplechoice.MultipleChoiceDialogDataBuilderScope;

import java.util.List;

public final class SettingsTherapyDialogsFunction
implements kotlin.jvm.functions.Function1 {
    // Selects which dialog callback this instance forwards to.
    public final int id;
    /**
     * Untyped so one class can hold either a listener or a List; passing the wrong kind for the id
     * throws ClassCastException only when invoke runs.
     */
    public final Object captured;

    public SettingsTherapyDialogsFunction(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            default: {
                return SettingsTherapyDialogsKt.addInsulinSections((List)this.captured, (MultipleChoiceDialogDataBuilderScope.MultipleChoiceSectionBuilderScope)object);
            }
            case 2: {
                // Cases 1 and 2 receive the chosen index as an Integer, while id 0 below receives
                // a List of selections.
                return SettingsTherapyDialogsKt.onHbA1cUnitSelected((kotlin.jvm.functions.Function1)this.captured, (Integer)object);
            }
            case 1: {
                return SettingsTherapyDialogsKt.onDiabetesTypeSelected((kotlin.jvm.functions.Function1)this.captured, (Integer)object);
            }
            case 0: 
        }
        return SettingsTherapyDialogsKt.notifyInsulinSelected((kotlin.jvm.functions.Function1)this.captured, (List)object);
    }
}
