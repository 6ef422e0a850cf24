/*
 * Gives typed access to the children of a found-device list item laid out in a ConstraintLayout.
 * Those children are an image, a Lottie animation view, two text views and a divider. The two
 * inflate overloads inflate the item layout and delegate to bind. bind walks the five ids in order
 * and either returns a fully populated binding or throws for the first id not found. No state is
 * shared between instances beyond the views each one holds.
 */
package com.meldalio.logbook.common.connectionflow.shared.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.common.connectionflow.shared.R;


import androidx.viewbinding.ViewBinding;

public final class ViewItemFoundDefaultDeviceBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; bind's final cast requires it to be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView deviceImage;

    public final LottieAnimationView deviceSelectionAnimation;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    public final View topDivider;

    private ViewItemFoundDefaultDeviceBinding(ConstraintLayout rootView, ImageView deviceImage, LottieAnimationView deviceSelectionAnimation, TextView primaryText, TextView secondaryText, View topDivider) {
        this.rootView = rootView;
        this.deviceImage = deviceImage;
        this.deviceSelectionAnimation = deviceSelectionAnimation;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.topDivider = topDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewItemFoundDefaultDeviceBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it identifies the view that was
        // missing. If primaryText is absent, control leaves at its check with id set to
        // R.id.primaryText, and the later two lookups never run.
        missingId: {
            id = R.id.deviceImage;
            ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.deviceSelectionAnimation;
            // The cast to LottieAnimationView throws ClassCastException if the child under this id
            // is a different view type; that is a separate failure from a missing child.
            LottieAnimationView deviceSelectionAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (deviceSelectionAnimation == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.topDivider;
            // No cast here because the field is a plain View; only absence can fail this step.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, so no field of the binding is
            // null.
            return new ViewItemFoundDefaultDeviceBinding((ConstraintLayout) rootView, deviceImage, deviceSelectionAnimation, primaryText, secondaryText, topDivider);
        }
        // Converts the failing id to its package:type/entry resource name so the
        // NullPointerException message identifies the layout child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewItemFoundDefaultDeviceBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root is inflated detached and without parent-derived layout
        // parameters.
        return ViewItemFoundDefaultDeviceBinding.inflate(inflater, null, false);
    }

    public static ViewItemFoundDefaultDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the item's own root, suitable for
        // bind, even when a parent is supplied for layout parameters.
        View root = inflater.inflate(R.layout.view_item_found_default_device, parent, false);
        if (attachToParent) {
            // Attaching is done here instead of inside inflate; a null parent with attachToParent
            // true throws.
            parent.addView(root);
        }
        return ViewItemFoundDefaultDeviceBinding.bind(root);
    }
}
