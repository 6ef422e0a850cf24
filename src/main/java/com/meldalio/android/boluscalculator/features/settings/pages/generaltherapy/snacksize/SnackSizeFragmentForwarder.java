/*
 * Routes a three-argument Kotlin function call to one of two static SnackSizeFragment methods,
 * chosen by the id fixed at construction, so a single class can serve as either callback.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

public final class SnackSizeFragmentForwarder implements Function3 {
    public final int id;
    public final SnackSizeFragment fragment;

    public SnackSizeFragmentForwarder(SnackSizeFragment snackSizeFragment, int i) {
        this.id = i;
        this.fragment = snackSizeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only id 0 reaches the editor-action handler, which expects a TextView, an Integer action
        // and a KeyEvent. Every other id goes to the inset-padding method, where the casts need
        // two Integers and a Boolean.
        switch (this.id) {
            case 0:
                return SnackSizeFragment.onSnackSizeEditorAction(this.fragment, (TextView) obj, ((Integer) obj2).intValue(), (KeyEvent) obj3);
            default:
                return SnackSizeFragment.applyBottomInsetPadding(this.fragment, ((Integer) obj).intValue(), ((Integer) obj2).intValue(), ((Boolean) obj3).booleanValue());
        }
    }
}
