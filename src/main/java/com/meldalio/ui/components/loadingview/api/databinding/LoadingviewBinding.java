/*
 * Gives typed access to the loading indicator and the message text inside the loading view layout,
 * whose root must be a ConstraintLayout. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up both children and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.meldalio.ui.components.loadingview.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.loadingview.api.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LoadingviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LoadingIndicator loadingIndicator;
    public final TextView loadingMessage;

    private LoadingviewBinding(ConstraintLayout rootView, LoadingIndicator loadingIndicator, TextView loadingMessage) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.loadingMessage = loadingMessage;
    }

    public static LoadingviewBinding bind(View view) {
        // id holds the view that is looked up, so a missing one can be named in the exception
        int id = R.id.loadingIndicator;
        LoadingIndicator loadingIndicator = (LoadingIndicator)ViewBindings.findChildViewById(view, id);
        // The indicator is checked before the message, so when both are missing the exception
        // names loadingIndicator.
        if (loadingIndicator != null) {
            id = R.id.loadingMessage;
            TextView loadingMessage = (TextView)ViewBindings.findChildViewById(view, id);
            if (loadingMessage != null) {
                return new LoadingviewBinding((ConstraintLayout)view, loadingIndicator, loadingMessage);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LoadingviewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root takes no layout parameters from a
        // parent.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LoadingviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so that the returned view is this layout's root, not
        // parent.
        View view = inflater.inflate(R.layout.loadingview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
