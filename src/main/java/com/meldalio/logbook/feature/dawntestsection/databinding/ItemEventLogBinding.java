/*
 * Wraps the item_event_log layout, whose root is a single TextView, so there are no children to
 * look up. inflate creates the view, optionally adds it to the parent, and passes it to bind,
 * which only checks for null and casts.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEventLogBinding implements ViewBinding {
    private final TextView rootView;

    public static ItemEventLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEventLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    private ItemEventLogBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static ItemEventLogBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView. A root that is not a
        // TextView throws ClassCastException from the cast.
        if (rootView != null) {
            return new ItemEventLogBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
