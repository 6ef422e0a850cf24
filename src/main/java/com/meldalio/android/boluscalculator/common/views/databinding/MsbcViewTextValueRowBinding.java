/*
 * Holds typed references to the title and value text views of the standard text value row. inflate
 * builds that layout and hands the root to bind, which confirms both views exist before the
 * binding is created.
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

public final class MsbcViewTextValueRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView rowTitleTextView;
    public final TextView rowValueTextView;

    private MsbcViewTextValueRowBinding(ConstraintLayout rootView, TextView rowTitleTextView, TextView rowValueTextView) {
        this.rootView = rootView;
        this.rowTitleTextView = rowTitleTextView;
        this.rowValueTextView = rowValueTextView;
    }

    /**
     * The title is resolved before the value, and the message names whichever of the two is found
     * missing first. For example, if the title is present but the value is absent, it reports
     * rowValueTextView. The root is cast to ConstraintLayout.
     */
    public static MsbcViewTextValueRowBinding bind(View view) {
        int id = R.id.rowTitleTextView;
        TextView findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.rowValueTextView;
            TextView findChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 != null) {
                return new MsbcViewTextValueRowBinding((ConstraintLayout) view, findChildViewById, findChildViewById2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MsbcViewTextValueRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is only used to build layout params unless z is true, in which case the root is
     * also added to it. That needs a non-null viewGroup.
     */
    public static MsbcViewTextValueRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.msbc_view_text_value_row, viewGroup, false);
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
