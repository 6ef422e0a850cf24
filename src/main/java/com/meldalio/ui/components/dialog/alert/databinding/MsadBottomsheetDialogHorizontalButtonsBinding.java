/*
 * Binds the horizontal bottom-sheet button layout, whose ConstraintLayout root is the only view
 * held. inflate builds the view from the layout resource, optionally attaches it to a parent, and
 * hands it to bind, which wraps it.
 */
package com.meldalio.ui.components.dialog.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.ui.components.dialog.alert.R;

import androidx.viewbinding.ViewBinding;

public final class MsadBottomsheetDialogHorizontalButtonsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private MsadBottomsheetDialogHorizontalButtonsBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static MsadBottomsheetDialogHorizontalButtonsBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // ConstraintLayout throws ClassCastException.
        if (view != null) {
            return new MsadBottomsheetDialogHorizontalButtonsBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static MsadBottomsheetDialogHorizontalButtonsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and added afterwards only when z is true. A true z with a null
     * viewGroup throws NullPointerException at addView.
     */
    public static MsadBottomsheetDialogHorizontalButtonsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.msad_bottomsheet_dialog_horizontal_buttons, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
