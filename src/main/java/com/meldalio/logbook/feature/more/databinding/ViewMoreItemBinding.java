/*
 * Holds typed references to the badge, description, icon and label views of the view_more_item
 * layout. inflate builds the layout and passes it to bind. bind finds the four children in that
 * order and throws, naming the first one missing. The root view must be a ConstraintLayout.
 */
package com.meldalio.logbook.feature.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.more.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
public final class ViewMoreItemBinding implements ViewBinding {
    public final AppCompatTextView moreItemBadge;
    public final AppCompatTextView moreItemDescription;
    public final ImageView moreItemIcon;
    public final AppCompatTextView moreItemLabel;
    private final ConstraintLayout rootView;

    private ViewMoreItemBinding(ConstraintLayout rootView, AppCompatTextView moreItemBadge, AppCompatTextView moreItemDescription, ImageView moreItemIcon, AppCompatTextView moreItemLabel) {
        this.rootView = rootView;
        this.moreItemBadge = moreItemBadge;
        this.moreItemDescription = moreItemDescription;
        this.moreItemIcon = moreItemIcon;
        this.moreItemLabel = moreItemLabel;
    }

    public static ViewMoreItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches only when attachToParent is true. A null
     * viewGroup in that case makes addView throw. Attaching happens before bind, so a failing bind
     * leaves the view in the parent.
     */
    public static ViewMoreItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_more_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id tracks the last ID looked up, so the exception below names the first child that returned
     * null. For example, a missing icon means badge and description were found and the message
     * names moreItemIcon.
     */
    public static ViewMoreItemBinding bind(View view) {
        int id = R.id.moreItemBadge;
        AppCompatTextView moreItemBadge = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (moreItemBadge != null) {
            id = R.id.moreItemDescription;
            AppCompatTextView moreItemDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (moreItemDescription != null) {
                id = R.id.moreItemIcon;
                ImageView moreItemIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (moreItemIcon != null) {
                    id = R.id.moreItemLabel;
                    AppCompatTextView moreItemLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (moreItemLabel != null) {
                        // The root cast runs only after all four children are found. It throws
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new ViewMoreItemBinding((ConstraintLayout) view, moreItemBadge, moreItemDescription, moreItemIcon, moreItemLabel);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName formats the ID as
        // package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind.
        return this.rootView;
    }
}
