/*
 * Binds the activity layout's FrameLayout container and ComposeView to typed fields under a
 * LinearLayout root. inflate builds the tree from R.layout.activity_order_accuchek and passes it
 * to bind, which constructs the binding only when both children are found.
 */
package com.meldalio.logbook.feature.accuchekorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.meldalio.logbook.feature.accuchekorder.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityOrderAccuchekBinding implements ViewBinding {
    public final FrameLayout fragmentContainer;
    private final LinearLayout rootView;
    public final ComposeView topAppBarComposeView;

    private ActivityOrderAccuchekBinding(LinearLayout linearLayout, FrameLayout frameLayout, ComposeView composeView) {
        this.rootView = linearLayout;
        this.fragmentContainer = frameLayout;
        this.topAppBarComposeView = composeView;
    }

    public static ActivityOrderAccuchekBinding bind(View view) {
        // id tracks the view being looked up, so when fragmentContainer is found but
        // topAppBarComposeView is not, the error names topAppBarComposeView.
        int id = R.id.fragmentContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.topAppBarComposeView;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
            if (composeView != null) {
                // The root view itself is cast to LinearLayout, so a different root type throws
                // ClassCastException.
                return new ActivityOrderAccuchekBinding((LinearLayout) view, frameLayout, composeView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityOrderAccuchekBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityOrderAccuchekBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left to addView below; the parent is still passed so the root gets its
        // layout params, and a null viewGroup with attachToParent true throws at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_order_accuchek, viewGroup, false);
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
