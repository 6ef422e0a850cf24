/*
 * Gives typed access to the title and description text views of the info text box layout. The root
 * is inflated from resources, then bind checks that both children are present and wraps them
 * together with the ConstraintLayout root.
 */
package com.meldalio.android.boluscalculator.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.android.boluscalculator.common.views.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcViewInfoTextBoxBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView descriptionTextView;
    public final TextView titleTextView;

    private MsbcViewInfoTextBoxBinding(ConstraintLayout rootView, TextView descriptionTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * The description view is resolved before the title. If the description is missing, the title
     * is never looked up and the message names descriptionTextView. The view passed in must be a
     * ConstraintLayout.
     */
    public static MsbcViewInfoTextBoxBinding bind(View view) {
        int id = R.id.descriptionTextView;
        TextView findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.titleTextView;
            TextView findChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 != null) {
                return new MsbcViewInfoTextBoxBinding((ConstraintLayout) view, findChildViewById, findChildViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MsbcViewInfoTextBoxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With a non-null viewGroup the root takes layout params from that parent. z true also adds it
     * there, so a null viewGroup is allowed only when z is false.
     */
    public static MsbcViewInfoTextBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.msbc_view_info_text_box, viewGroup, false);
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
