/*
 * Binds the fragment_loading_dialog layout, a LinearLayout root with a LoadingIndicator and a
 * message TextView, to typed fields. inflate creates the view tree and hands it to bind. bind
 * checks that both children exist before building the object, and otherwise throws with the
 * missing id's name.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.logbook.feature.pro.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LoadingIndicator loadingIndicator;
    public final TextView message;

    private FragmentLoadingDialogBinding(LinearLayout rootView,
            LoadingIndicator loadingIndicator, TextView message) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoadingDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentLoadingDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False here keeps the inflater returning the layout root. Attaching to parent is done
        // separately, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoadingDialogBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.loadingIndicator;
            LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // Only reached when loadingIndicator was found. If message is absent, id still holds
            // R.id.message at the break, so the error names it.
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new FragmentLoadingDialogBinding((LinearLayout) rootView, loadingIndicator,
                message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
