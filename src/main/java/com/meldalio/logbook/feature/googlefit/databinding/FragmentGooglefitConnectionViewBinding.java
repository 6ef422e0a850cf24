/*
 * View binding for the Google Fit connection fragment layout, whose root is a FrameLayout holding
 * one required LoadingIndicator. Both inflate overloads inflate the layout and then delegate to
 * bind, which looks up the indicator by its resource id and builds the binding.
 */
package com.meldalio.logbook.feature.googlefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meldalio.logbook.feature.googlefit.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class FragmentGooglefitConnectionViewBinding implements ViewBinding {
    public final LoadingIndicator loadingIndicator;
    private final FrameLayout rootView;

    private FragmentGooglefitConnectionViewBinding(FrameLayout frameLayout, LoadingIndicator loadingIndicator) {
        this.rootView = frameLayout;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGooglefitConnectionViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentGooglefitConnectionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here and the view is attached by hand afterwards, so the
        // returned view is the layout's own root rather than the parent. When z is true, viewGroup
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_googlefit_connection_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentGooglefitConnectionViewBinding bind(View view) {
        int i = R.id.loadingIndicator;
        LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, i);
        if (loadingIndicator != null) {
            return new FragmentGooglefitConnectionViewBinding((FrameLayout) view, loadingIndicator);
        }
        // A layout without the indicator fails at once, and the message names the missing id's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
