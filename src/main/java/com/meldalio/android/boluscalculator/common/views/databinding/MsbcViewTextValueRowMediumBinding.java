/*
 * Binds the medium variant of the text value row, exposing its title and value text views. Its
 * children use the same ids as the standard row, so only the inflated layout resource differs.
 * bind checks both children before returning the binding.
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

public final class MsbcViewTextValueRowMediumBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView rowTitleTextView;
    public final TextView rowValueTextView;

    private MsbcViewTextValueRowMediumBinding(ConstraintLayout rootView, TextView rowTitleTextView, TextView rowValueTextView) {
        this.rootView = rootView;
        this.rowTitleTextView = rowTitleTextView;
        this.rowValueTextView = rowValueTextView;
    }

    /**
     * The title is checked before the value, and id records the lookup that failed so the message
     * names it. A missing rowValueTextView is reported only after rowTitleTextView is found.
     */
    public static MsbcViewTextValueRowMediumBinding bind(View view) {
        int id = R.id.rowTitleTextView;
        TextView findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.rowValueTextView;
            TextView findChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 != null) {
                return new MsbcViewTextValueRowMediumBinding((ConstraintLayout) view, findChildViewById, findChildViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent with no attachment, so the root keeps default layout params until a
     * caller adds it to a container.
     */
    public static MsbcViewTextValueRowMediumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MsbcViewTextValueRowMediumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the inflated root is added to viewGroup after inflation, so a null
        // viewGroup is valid only when z is false.
        View inflate = layoutInflater.inflate(R.layout.msbc_view_text_value_row_medium, viewGroup, false);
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
