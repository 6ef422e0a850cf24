/*
 * Wraps the activity_pro layout, a LinearLayout root holding a FrameLayout content area and a
 * ComposeView top bar, in typed fields. Callers either use an inflate overload, which ends by
 * calling bind, or pass an existing view straight to bind. bind resolves both children and, if one
 * is absent, throws with that id's resource name.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.meldalio.logbook.feature.pro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityProBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout content;
    public final ComposeView topAppBarComposeView;

    private ActivityProBinding(LinearLayout rootView, FrameLayout content,
            ComposeView topAppBarComposeView) {
        this.rootView = rootView;
        this.content = content;
        this.topAppBarComposeView = topAppBarComposeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes the inflater return the layout's own root instead of the
        // parent, which is the view bind needs. The parent still supplies layout params, and
        // attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.topAppBarComposeView;
            ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (topAppBarComposeView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityProBinding((LinearLayout) rootView, content, topAppBarComposeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
