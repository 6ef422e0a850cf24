package com.meldalio.flowbinding.widget;

import android.widget.TextView;

import functions.NoArgFunction;

/**
 * classId 0 detaches the editor-action listener, and any other value reads the current text.
 */
public final class TextViewFlowSource implements NoArgFunction {
    public final int classId;
    public final TextView view;

    public TextViewFlowSource(TextView textView, int classId) {
        this.classId = classId;
        this.view = textView;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TextViewExtensionsKt$editorActionEvents$2.removeListener(this.view);
            default:
                return TextViewExtensionsKt.currentText(this.view);
        }
    }
}
