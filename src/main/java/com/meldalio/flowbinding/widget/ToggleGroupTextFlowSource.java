/*
 * Removes a stored listener from its view when invoked, with classId choosing the pairing. 0
 * treats the view as a MaterialButtonToggleGroup and the listener as an OnButtonCheckedListener,
 * and any other value treats them as a TextView and a TextWatcher. Either way, Unit is returned.
 */
package com.meldalio.flowbinding.widget;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButtonToggleGroup;
import android.text.TextWatcher;
import kotlin.Unit;

public final class ToggleGroupTextFlowSource implements Function0 {
    public final int classId;
    public final Object $listener;
    public final View view;

    public ToggleGroupTextFlowSource(View view, Object listener, int classId) {
        this.classId = classId;
        this.view = view;
        this.$listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Both casts are unchecked, so a view or listener of the wrong type for classId
                // throws ClassCastException.
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.view;
                MaterialButtonToggleGroup.OnButtonCheckedListener listener = (MaterialButtonToggleGroup.OnButtonCheckedListener) this.$listener;
                materialButtonToggleGroup.removeOnButtonCheckedListener(listener);
                return Unit.INSTANCE;
            default:
                TextView textView = (TextView) this.view;
                TextWatcher listener2 = (TextWatcher) this.$listener;
                // Removal needs the listener object that was registered; passing a different one
                // leaves the original attached.
                textView.removeTextChangedListener(listener2);
                return Unit.INSTANCE;
        }
    }
}
