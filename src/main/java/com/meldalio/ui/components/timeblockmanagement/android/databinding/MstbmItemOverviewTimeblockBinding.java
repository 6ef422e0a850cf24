/*
 * Holds typed references to the views of one overview time-block row. inflate builds the row from
 * mstbm_item_overview_timeblock, adds it to a parent if asked, and passes it to bind, which looks
 * up six children by id and fails on the first one missing. getRoot returns the row's LinearLayout
 * root.
 */
package com.meldalio.ui.components.timeblockmanagement.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.ui.components.timeblockmanagement.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MstbmItemOverviewTimeblockBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final ImageView imageChavron;
    public final ImageView imageState;
    private final LinearLayout rootView;
    public final TextView textAdditional;
    public final TextView textTimeValue;
    public final TextView textValue;

    /**
     * Both ImageViews and all three TextViews share a type with a neighbour, so the argument order
     * in bind decides which field each view lands in.
     */
    private MstbmItemOverviewTimeblockBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.container = constraintLayout;
        this.imageChavron = imageView;
        this.imageState = imageView2;
        this.textAdditional = textView;
        this.textTimeValue = textView2;
        this.textValue = textView3;
    }

    public static MstbmItemOverviewTimeblockBinding bind(View view) {
        // id tracks the lookup in progress; after a failed check it still names the absent view,
        // which the exception message reports.
        int id = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.imageChavron;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.imageState;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.textAdditional;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.textTimeValue;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.textValue;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                // Reached only after all six lookups return non-null. The root
                                // itself must be a LinearLayout, or the cast throws
                                // ClassCastException.
                                return new MstbmItemOverviewTimeblockBinding((LinearLayout) view, constraintLayout, imageView, imageView2, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Example: with container, imageChavron and imageState present but textAdditional absent,
        // the message carries the resource name for R.id.textAdditional.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MstbmItemOverviewTimeblockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MstbmItemOverviewTimeblockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, so the parent serves only for layout params. With
        // attachToParent true, the viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.mstbm_item_overview_timeblock, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
