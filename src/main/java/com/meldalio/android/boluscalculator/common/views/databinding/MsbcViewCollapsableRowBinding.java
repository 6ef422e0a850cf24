/*
 * Binds the collapsable row layout to typed fields: an image view and three text views. inflate
 * creates the layout and passes it to bind, which resolves every child before building the object.
 * Callers reach the widgets through the public fields and the container through getRoot.
 */
package com.meldalio.android.boluscalculator.common.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.android.boluscalculator.common.views.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcViewCollapsableRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView collapseImg;
    public final TextView collapsebleTextView;
    public final TextView collapsebleTextView2;
    public final TextView userActionTextView;

    private MsbcViewCollapsableRowBinding(ConstraintLayout rootView, ImageView collapseImg, TextView collapsebleTextView, TextView collapsebleTextView2, TextView userActionTextView) {
        this.rootView = rootView;
        this.collapseImg = collapseImg;
        this.collapsebleTextView = collapsebleTextView;
        this.collapsebleTextView2 = collapsebleTextView2;
        this.userActionTextView = userActionTextView;
    }

    /**
     * The lookups run in a fixed order: collapseImg, collapsebleTextView, collapsebleTextView2,
     * then userActionTextView. They stop at the first miss, and id still holds that id for the
     * message. For example, if collapsebleTextView2 is absent, userActionTextView is never looked
     * up and the exception names collapsebleTextView2.
     */
    public static MsbcViewCollapsableRowBinding bind(View view) {
        int id = R.id.collapseImg;
        ImageView findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.collapsebleTextView;
            TextView findChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 != null) {
                id = R.id.collapsebleTextView2;
                TextView findChildViewById3 = ViewBindings.findChildViewById(view, id);
                if (findChildViewById3 != null) {
                    id = R.id.userActionTextView;
                    TextView findChildViewById4 = ViewBindings.findChildViewById(view, id);
                    if (findChildViewById4 != null) {
                        return new MsbcViewCollapsableRowBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, so the root gets default layout params and is not attached
     * anywhere.
     */
    public static MsbcViewCollapsableRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MsbcViewCollapsableRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating without attaching and then calling addView only when z is true means bind
        // always receives the inflated root itself rather than a parent.
        View inflate = layoutInflater.inflate(R.layout.msbc_view_collapsable_row, viewGroup, false);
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
