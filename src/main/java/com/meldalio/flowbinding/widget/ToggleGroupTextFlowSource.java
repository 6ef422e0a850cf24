package com.meldalio.flowbinding.widget;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Removes a previously registered listener. Both the view and the listener must match the types of
 * the branch chosen by classId.
 */
public final class ToggleGroupTextFlowSource implements Function0 {
    public final int classId;
    public final Object $listener;
    public final View view;

    public ToggleGroupTextFlowSource(View view, Object obj, int classId) {
        this.classId = classId;
        this.view = view;
        this.$listener = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 means a toggle group with its checked-change listener. Any other value means a
        // TextView with its text-change listener.
        switch (this.classId) {
            case 0:
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.view;
                MaterialButtonToggleGroupExtensionsKt$checkedChanges$1$listener$1 listener = (MaterialButtonToggleGroupExtensionsKt$checkedChanges$1$listener$1) this.$listener;
                return MaterialButtonToggleGroupExtensionsKt$checkedChanges$1.removeListener(materialButtonToggleGroup, listener);
            default:
                // A mismatched view or listener throws ClassCastException before anything is
                // removed.
                TextView textView = (TextView) this.view;
                TextViewExtensionsKt$textChanges$1$listener$1 listener2 = (TextViewExtensionsKt$textChanges$1$listener$1) this.$listener;
                return TextViewExtensionsKt$textChanges$1.removeListener(textView, listener2);
        }
    }
}
