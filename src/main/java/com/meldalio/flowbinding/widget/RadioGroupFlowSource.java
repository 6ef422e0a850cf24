/*
 * Action on a RadioGroup picked by classId: 0 clears its checked-change listener and returns Unit,
 * and any other value returns the checked button ID boxed as an Integer.
 */
package com.meldalio.flowbinding.widget;

import android.widget.RadioGroup;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RadioGroupFlowSource implements Function0 {
    public final int classId;
    public final RadioGroup view;

    public RadioGroupFlowSource(RadioGroup radioGroup, int classId) {
        this.classId = classId;
        this.view = radioGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.view.setOnCheckedChangeListener(null);
                return Unit.INSTANCE;
            default:
                // When no button is checked, Android returns -1, and that value is passed through
                // unchanged.
                return Integer.valueOf(this.view.getCheckedRadioButtonId());
        }
    }
}
