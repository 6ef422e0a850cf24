/*
 * View binding for a single photo element: a FrameLayout root wrapping one ImageTile with id tile.
 * bind throws a NullPointerException naming the missing id when tile is absent. inflate creates
 * the layout, adds it to the given parent only when asked, then binds it.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meldalio.logbook.features.editentry.R;
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.ImageTile;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditentryPhotoElementBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageTile tile;

    private EditentryPhotoElementBinding(FrameLayout frameLayout, ImageTile imageTile) {
        this.rootView = frameLayout;
        this.tile = imageTile;
    }

    public static EditentryPhotoElementBinding bind(View view) {
        int i = R.id.tile;
        ImageTile imageTile = (ImageTile) ViewBindings.findChildViewById(view, i);
        // Checked before the root is cast, so an absent tile is reported by name whatever the root
        // type.
        if (imageTile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        return new EditentryPhotoElementBinding((FrameLayout) view, imageTile);
    }

    public static EditentryPhotoElementBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and then added with addView only if z is true. A true z with
     * a null viewGroup therefore throws NullPointerException.
     */
    public static EditentryPhotoElementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.editentry_photo_element, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
