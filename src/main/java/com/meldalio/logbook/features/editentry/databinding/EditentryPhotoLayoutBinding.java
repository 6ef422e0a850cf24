/*
 * View binding for the photo section of the entry editor: a ConstraintLayout root holding a photo
 * button ImageView, a RecyclerView for photos and a label text view. bind requires all three
 * children and throws on the first missing id. Otherwise it builds the binding with the root
 * serving as both rootView and editentryPhotoContainer.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditentryPhotoLayoutBinding implements ViewBinding {
    public final ImageView editentryPhotoButton;
    public final ConstraintLayout editentryPhotoContainer;
    public final RecyclerView editentryPhotoRecyclerview;
    public final AppCompatTextView label;
    private final ConstraintLayout rootView;

    private EditentryPhotoLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.editentryPhotoButton = imageView;
        this.editentryPhotoContainer = constraintLayout2;
        this.editentryPhotoRecyclerview = recyclerView;
        this.label = appCompatTextView;
    }

    /**
     * The lookup order is button, recycler view, then label. i tracks the id being searched for,
     * so the exception message names the failing child. For example, a layout without label fails
     * with label's resource name after the first two are found.
     */
    public static EditentryPhotoLayoutBinding bind(View view) {
        int i = R.id.editentry_photo_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root is cast only after the button is found, so a missing button is reported
            // before a non-ConstraintLayout root would throw ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.editentry_photo_recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.label;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    // constraintLayout is passed twice, so rootView and editentryPhotoContainer
                    // are the same object.
                    return new EditentryPhotoLayoutBinding(constraintLayout, imageView, constraintLayout, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static EditentryPhotoLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds to viewGroup only when z is true. viewGroup must then be
     * non-null, while the one-argument overload passes null with false.
     */
    public static EditentryPhotoLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.editentry_photo_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
