/*
 * Binds the header event list item, a FrameLayout root that holds a single title TextView. inflate
 * builds the layout unattached and passes it to bind, which throws NullPointerException naming the
 * title ID when that child is absent.
 */
package com.meldalio.eventlog.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.eventlog.android.R;

public final class EventHeaderListItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView title;

    private EventHeaderListItemBinding(FrameLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    public static EventHeaderListItemBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // The cast is unchecked, so a root that is not a FrameLayout throws
            // ClassCastException.
            return new EventHeaderListItemBinding((FrameLayout) rootView, title);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static EventHeaderListItemBinding inflate(LayoutInflater inflater) {
        // This form has no parent and does no attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static EventHeaderListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.event_header_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
