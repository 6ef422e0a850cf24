/*
 * Binds the primary dialog button layout, whose root view is itself the SpringButton. bind wraps
 * that single view, and inflate builds it from the layout resource and may first attach it to a
 * parent.
 */
package com.meldalio.ui.components.dialog.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.dialog.alert.R;

import androidx.viewbinding.ViewBinding;

public final class MsadDialogPrimaryButtonBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, so changes made through either reference affect one
     * button.
     */
    public final SpringButton dialogPrimaryButton;
    private final SpringButton rootView;

    private MsadDialogPrimaryButtonBinding(SpringButton springButton, SpringButton springButton2) {
        this.rootView = springButton;
        this.dialogPrimaryButton = springButton2;
    }

    /**
     * Null throws NullPointerException with the message rootView; a root that is not a
     * SpringButton fails the cast.
     */
    public static MsadDialogPrimaryButtonBinding bind(View view) {
        if (view != null) {
            SpringButton springButton = (SpringButton) view;
            return new MsadDialogPrimaryButtonBinding(springButton, springButton);
        }
        throw new NullPointerException("rootView");
    }

    public static MsadDialogPrimaryButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MsadDialogPrimaryButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.msad_dialog_primary_button, viewGroup, false);
        // Attaching happens only when z is true, and then viewGroup must be non-null or addView
        // throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public SpringButton getRoot() {
        return this.rootView;
    }
}
