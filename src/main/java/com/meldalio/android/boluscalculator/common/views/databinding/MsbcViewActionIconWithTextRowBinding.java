/*
 * Holds typed references to the icon and text views of the action icon row. inflate builds the
 * layout and passes its root to bind, which looks up each required child by id and throws if one
 * is missing. getRoot returns the ConstraintLayout root.
 */
package com.meldalio.android.boluscalculator.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.android.boluscalculator.common.views.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcViewActionIconWithTextRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView userActionIcon;
    public final TextView userActionTextView;

    private MsbcViewActionIconWithTextRowBinding(ConstraintLayout rootView, AppCompatImageView userActionIcon, TextView userActionTextView) {
        this.rootView = rootView;
        this.userActionIcon = userActionIcon;
        this.userActionTextView = userActionTextView;
    }

    /**
     * id holds the id currently being looked up, so the exception names the first view that is
     * missing. For example, if the icon is found but the text view is not, the message names
     * userActionTextView. The root must be a ConstraintLayout or the cast throws.
     */
    public static MsbcViewActionIconWithTextRowBinding bind(View view) {
        int id = R.id.userActionIcon;
        AppCompatImageView findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.userActionTextView;
            TextView findChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 != null) {
                return new MsbcViewActionIconWithTextRowBinding((ConstraintLayout) view, findChildViewById, findChildViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MsbcViewActionIconWithTextRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MsbcViewActionIconWithTextRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false, so its layout params size the root without
        // attaching it. When z is true the view is added afterwards, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.msbc_view_action_icon_with_text_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
