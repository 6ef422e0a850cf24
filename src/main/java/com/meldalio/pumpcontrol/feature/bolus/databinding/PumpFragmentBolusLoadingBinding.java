/*
 * Binds the loading layout, which needs only one child view: a LoadingView under a
 * CoordinatorLayout root. inflate creates the tree detached and calls bind, which returns the
 * binding or throws if that view is absent.
 */
package com.meldalio.pumpcontrol.feature.bolus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;
import com.meldalio.pumpcontrol.feature.bolus.R;
import com.meldalio.ui.components.loadingview.core.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class PumpFragmentBolusLoadingBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final LoadingView loadingView;

    private PumpFragmentBolusLoadingBinding(CoordinatorLayout rootView, LoadingView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static PumpFragmentBolusLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PumpFragmentBolusLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so that the layout root, not the parent, is passed to
        // bind; attaching happens below when requested.
        View root = inflater.inflate(R.layout.pump_fragment_bolus_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PumpFragmentBolusLoadingBinding bind(View rootView) {
        // With a single required view there is no labeled block, so the missing case throws
        // straight from the if.
        int id = R.id.loadingView;
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PumpFragmentBolusLoadingBinding((CoordinatorLayout) rootView, loadingView);
    }
}
