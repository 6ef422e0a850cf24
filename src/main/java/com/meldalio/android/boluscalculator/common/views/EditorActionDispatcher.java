/*
 * Sends a TextView editor action to one of three static handlers, chosen by the integer given at
 * construction, so one listener class can serve several screens. The stored target is cast to the
 * type that handler expects, and the handler's boolean is returned unchanged.
 */
package com.meldalio.android.boluscalculator.common.views;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment;
import com.meldalio.logbook.feature.pen.virtual.ui.devicedetail.VirtualPenDeviceDetailFragment;

import callback.Callback3;

/**
 * Shared editor action listener; the class id selects which target handles the action.
 */
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int classId;
    public final Object target;

    public EditorActionDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.classId;
        Object obj = this.target;
        // Id 0 goes to the text input layout handler, 1 to the maximum bolus screen, and any other
        // value to the virtual pen detail screen. A target whose type does not fit its id throws
        // ClassCastException here.
        switch (i2) {
            case 0:
                return BCTextInputLayout.handleEditorAction((Callback3) obj, textView, i, keyEvent);
            case 1:
                return MaximumBolusFragment.handleEditorAction((MaximumBolusFragment) obj, textView, i, keyEvent);
            default:
                return VirtualPenDeviceDetailFragment.handleEditorAction((VirtualPenDeviceDetailFragment) obj, textView, i, keyEvent);
        }
    }
}
