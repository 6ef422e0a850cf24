/*
 * Action on a view picked by classId: 0 clears a compound button's checked-change listener, 1
 * reads its checked state, and any other value reads a MaterialButtonToggleGroup's checked button
 * ID.
 */
package com.meldalio.flowbinding.widget;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButtonToggleGroup;
import kotlin.Unit;

public final class CompoundButtonFlowSource implements Function0 {
    public final int classId;
    public final View view;

    public CompoundButtonFlowSource(int classId, View view) {
        this.classId = classId;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view is cast separately in each case, so classId must match the view's real type or
        // a ClassCastException follows.
        switch (this.classId) {
            case 0:
                ((CompoundButton) this.view).setOnCheckedChangeListener(null);
                return Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(((CompoundButton) this.view).isChecked());
            default:
                return Integer.valueOf(((MaterialButtonToggleGroup) this.view).getCheckedButtonId());
        }
    }
}
