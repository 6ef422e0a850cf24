/*
 * Wraps the message screen's app bar layout, whose root is an AppBarLayout, and exposes its one
 * required child, the ToolbarView. bind is called either with the root inflated here or by
 * FragmentMessageBinding with its included app bar view.
 */
package com.meldalio.ui.components.messageview.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.ui.components.messageview.android.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class AppbarMessageBinding implements ViewBinding {
    private final AppBarLayout rootView;
    public final ToolbarView toolbarView;

    private AppbarMessageBinding(AppBarLayout rootView, ToolbarView toolbarView) {
        this.rootView = rootView;
        this.toolbarView = toolbarView;
    }

    public static AppbarMessageBinding bind(View view) {
        // Only one child needs checking, so the id is used directly instead of being tracked in a
        // variable.
        ToolbarView toolbarView = (ToolbarView)ViewBindings.findChildViewById(view, R.id.toolbarView);
        if (toolbarView == null) {
            String resourceName = view.getResources().getResourceName(R.id.toolbarView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new AppbarMessageBinding((AppBarLayout)view, toolbarView);
        }
    }

    public static AppbarMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AppbarMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the AppBarLayout root that bind casts. A null
        // parent, as the one-argument overload uses, works only while attachToParent is false.
        View view = inflater.inflate(R.layout.appbar_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }
}
