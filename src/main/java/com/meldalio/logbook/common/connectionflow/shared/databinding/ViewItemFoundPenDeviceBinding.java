/*
 * Binds the pen-device list item layout, rooted in a ConstraintLayout, to typed references for
 * nine child views. These include a MaterialCardView and its label, images, four text views, a
 * divider and a LinearLayout container. Callers obtain an instance through inflate or by passing
 * an existing root to bind. bind checks the nine ids in declaration order and returns an instance
 * only when all are present. Otherwise the first absent id is turned into its resource name and
 * thrown as a NullPointerException message.
 */
package com.meldalio.logbook.common.connectionflow.shared.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.common.connectionflow.shared.R;


import androidx.viewbinding.ViewBinding;

public final class ViewItemFoundPenDeviceBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind requires the root it receives to be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.battery_pill, so the field name differs from the layout id it comes
     * from.
     */
    public final MaterialCardView batteryPill;

    public final TextView batteryPillLabel;

    /**
     * Declared as plain View, so any view class carrying this id satisfies bind.
     */
    public final View deviceDivider;

    public final ImageView deviceImage;

    public final TextView friendlyNameText;

    public final TextView insulinBrandText;

    public final ImageView insulinImage;

    public final TextView lastSyncText;

    public final LinearLayout textsContainer;

    private ViewItemFoundPenDeviceBinding(ConstraintLayout rootView, MaterialCardView batteryPill, TextView batteryPillLabel, View deviceDivider, ImageView deviceImage, TextView friendlyNameText, TextView insulinBrandText, ImageView insulinImage, TextView lastSyncText, LinearLayout textsContainer) {
        this.rootView = rootView;
        this.batteryPill = batteryPill;
        this.batteryPillLabel = batteryPillLabel;
        this.deviceDivider = deviceDivider;
        this.deviceImage = deviceImage;
        this.friendlyNameText = friendlyNameText;
        this.insulinBrandText = insulinBrandText;
        this.insulinImage = insulinImage;
        this.lastSyncText = lastSyncText;
        this.textsContainer = textsContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewItemFoundPenDeviceBinding bind(View rootView) {
        int id;
        // Every lookup stores its id first, so the single exit after this block knows which child
        // was missing. With nine checks in sequence, a layout lacking lastSyncText passes the
        // first seven and breaks at the eighth with id equal to R.id.lastSyncText; textsContainer
        // is then never searched.
        missingId: {
            // The snake_case ids battery_pill and battery_pill_label map to the camelCase fields
            // batteryPill and batteryPillLabel; renaming either in the layout changes this
            // reference.
            id = R.id.battery_pill;
            // If a view with this id exists but is not a MaterialCardView, the cast throws
            // ClassCastException rather than producing the missing-view message.
            MaterialCardView batteryPill = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (batteryPill == null) {
                break missingId;
            }

            id = R.id.battery_pill_label;
            TextView batteryPillLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (batteryPillLabel == null) {
                break missingId;
            }

            id = R.id.deviceDivider;
            // No cast, so only a missing child can fail this step.
            View deviceDivider = ViewBindings.findChildViewById(rootView, id);
            if (deviceDivider == null) {
                break missingId;
            }

            id = R.id.deviceImage;
            ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.friendlyNameText;
            TextView friendlyNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (friendlyNameText == null) {
                break missingId;
            }

            id = R.id.insulinBrandText;
            TextView insulinBrandText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (insulinBrandText == null) {
                break missingId;
            }

            id = R.id.insulinImage;
            ImageView insulinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (insulinImage == null) {
                break missingId;
            }

            id = R.id.lastSyncText;
            TextView lastSyncText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lastSyncText == null) {
                break missingId;
            }

            id = R.id.textsContainer;
            LinearLayout textsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textsContainer == null) {
                break missingId;
            }

            // Reached only after all nine children were found, so the binding never holds a null
            // field.
            return new ViewItemFoundPenDeviceBinding((ConstraintLayout) rootView, batteryPill, batteryPillLabel, deviceDivider, deviceImage, friendlyNameText, insulinBrandText, insulinImage, lastSyncText, textsContainer);
        }
        // Resolves the id left by the break into a readable resource name, so the exception names
        // the layout child rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewItemFoundPenDeviceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent-derived layout
        // parameters.
        return ViewItemFoundPenDeviceBinding.inflate(inflater, null, false);
    }

    public static ViewItemFoundPenDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this item's root rather than parent, since bind
        // must search from that root; parent still shapes layout parameters.
        View root = inflater.inflate(R.layout.view_item_found_pen_device, parent, false);
        if (attachToParent) {
            // Attachment is done manually after inflation; passing attachToParent true with a null
            // parent throws here.
            parent.addView(root);
        }
        return ViewItemFoundPenDeviceBinding.bind(root);
    }
}
