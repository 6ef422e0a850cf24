package com.meldalio.logbook.common.monster.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.monster.R;


/**
 * This class wraps the {@link View} specified by the {@code tile_monster} layout file. The
 * UI widget in the layout file with an ID is available as a public field. Create an instance
 * using the {@link #inflate} or {@link #bind} methods.
 */
public final class TileMonsterBinding implements ViewBinding {
    private final View rootView;

    public final ImageView image;

    private TileMonsterBinding(View rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TileMonsterBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated straight into parent, so the binding is built from parent itself.
        // That is why a null parent is rejected before inflating.
        inflater.inflate(R.layout.tile_monster, parent);
        return bind(parent);
    }

    public static TileMonsterBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to one shared error path. That path reports
        // the missing view by its resource name instead of its numeric ID.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Only reached when the image view was found, so the binding's image field is never
            // null.
            return new TileMonsterBinding(rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
