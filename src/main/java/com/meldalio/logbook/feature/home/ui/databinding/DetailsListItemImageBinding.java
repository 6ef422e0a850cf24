/*
 * Binds the details_list_item_image layout, whose root is a single ImageView, to a typed handle.
 * Both inflate overloads end in bind, which only casts the root. The binding holds no child views,
 * so getRoot is the only way to reach the image.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemImageBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public static DetailsListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsListItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so bind sees the bare
        // root either way. When attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.details_list_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsListItemImageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the layout's root is not an ImageView, this cast throws ClassCastException.
        return new DetailsListItemImageBinding((ImageView) rootView);
    }

    private DetailsListItemImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

}
