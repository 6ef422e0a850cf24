/*
 * Action on a TextView picked by classId: 0 clears its editor action listener, and any other value
 * returns its current text.
 */
package com.meldalio.flowbinding.widget;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TextViewFlowSource implements Function0 {
    public final int classId;
    public final TextView view;

    public TextViewFlowSource(TextView textView, int classId) {
        this.classId = classId;
        this.view = textView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.view.setOnEditorActionListener(null);
                return Unit.INSTANCE;
            default:
                // The CharSequence is returned exactly as getText gives it, with no toString copy.
                return this.view.getText();
        }
    }
}
