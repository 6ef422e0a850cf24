/*
 * Binds the text tile layout, whose only required child is a single TextView on a ConstraintLayout
 * root. inflate creates the layout and bind resolves that child, throwing with its resource name
 * when it is absent.
 */
package com.meldalio.logbook.ui.component.tile.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.ui.component.tile.R;


public final class MstiViewTexttileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView mstiTextTextView;

    private MstiViewTexttileBinding(
            ConstraintLayout rootView,
            TextView mstiTextTextView
    ) {
        this.rootView = rootView;
        this.mstiTextTextView = mstiTextTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless overload: the root is neither attached nor given layout params from a container.
     */
    public static MstiViewTexttileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MstiViewTexttileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is the tile. An attaching call must pass a non-null
        // parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.msti_view_texttile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup: success returns a binding after casting the root to ConstraintLayout, and
     * failure breaks out with id still set to the text view ID, which the exception message names.
     */
    public static MstiViewTexttileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.msti_text_TextView;
            TextView mstiTextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mstiTextTextView != null) {
                return new MstiViewTexttileBinding((ConstraintLayout) rootView, mstiTextTextView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
