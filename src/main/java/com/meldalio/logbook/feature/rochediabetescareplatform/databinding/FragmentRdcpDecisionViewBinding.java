/*
 * Binds the fragment_rdcp_decision_view layout, a FrameLayout root with one required
 * loadingIndicator child. The inflate overloads build the tree and pass it to bind, which resolves
 * that child or throws a NullPointerException naming its id.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meldalio.logbook.feature.rochediabetescareplatform.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRdcpDecisionViewBinding implements ViewBinding {

    public final LoadingIndicator loadingIndicator;

    private final FrameLayout rootView;

    private FragmentRdcpDecisionViewBinding(final FrameLayout rootView, final LoadingIndicator loadingIndicator) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
    }

    public static FragmentRdcpDecisionViewBinding bind(View view) {
        int id;
        id = R.id.loadingIndicator;
        LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(view, id);
        if (loadingIndicator != null) {
            // The FrameLayout cast comes after the lookup succeeds, so a wrong root type surfaces
            // as ClassCastException rather than the missing-view error.
            return new FragmentRdcpDecisionViewBinding((FrameLayout) view, loadingIndicator);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentRdcpDecisionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRdcpDecisionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the FrameLayout root and not the
        // parent. Attaching happens next only on request, and it needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_rdcp_decision_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
