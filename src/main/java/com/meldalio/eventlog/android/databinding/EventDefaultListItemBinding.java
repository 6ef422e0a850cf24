/*
 * Holds typed references to the views of the default event list item: a CardView root with a
 * barrier, body text, image, timestamp and title. inflate builds the layout and hands it to bind,
 * which looks up each child by ID. If any child is absent, bind throws with that view's resource
 * name, so a binding that bind returns has every field set.
 */
package com.meldalio.eventlog.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.eventlog.android.R;

public final class EventDefaultListItemBinding implements ViewBinding {
    private final CardView rootView;
    public final Barrier barrier;
    public final TextView body;
    public final ImageView image;
    public final TextView timestamp;
    public final TextView title;

    private EventDefaultListItemBinding(CardView rootView, Barrier barrier, TextView body, ImageView image, TextView timestamp, TextView title) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.body = body;
        this.image = image;
        this.timestamp = timestamp;
        this.title = title;
    }

    /**
     * Children are checked in a fixed order and the lookup stops at the first missing one. id is
     * updated before each lookup so that after a failure it still names the view that was not
     * found; for example, a missing image leaves id at R.id.image.
     */
    public static EventDefaultListItemBinding bind(View rootView) {
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.timestamp;
                    TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (timestamp != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The root is cast to CardView without a check, so a root of another
                            // type throws ClassCastException here instead of the missing-view
                            // error.
                            return new EventDefaultListItemBinding((CardView) rootView, barrier, body, imageView, timestamp, title);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static EventDefaultListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventDefaultListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached so that bind sees it on its own, and any
        // attaching is done by hand afterwards. With attachToParent true, parent must not be null,
        // or addView throws.
        View view = inflater.inflate(R.layout.event_default_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }
}
