/*
 * Gives typed access to the points badge layout: inflate builds it, optionally attaches it to a
 * parent, and passes the root to bind, which finds the points text view and wraps both views in
 * one binding.
 */
package com.meldalio.logbook.feature.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.editentry.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PointsBadgeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView textPoints;

    private PointsBadgeBinding(ConstraintLayout rootView, AppCompatTextView textPoints2) {
        this.rootView = rootView;
        this.textPoints = textPoints2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PointsBadgeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PointsBadgeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // while a non-null viewGroup still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.points_badge, viewGroup, false);
        // z may only be true when viewGroup is non-null, otherwise addView is called on null and
        // throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PointsBadgeBinding bind(View view) {
        int i = R.id.text_points;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            // The cast expects the layout root to be a ConstraintLayout; binding any other view
            // type throws ClassCastException.
            return new PointsBadgeBinding((ConstraintLayout) view, appCompatTextView);
        }
        // The error names the missing child by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
