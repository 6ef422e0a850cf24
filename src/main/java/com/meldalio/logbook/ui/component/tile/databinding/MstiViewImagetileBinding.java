/*
 * Binds the image tile layout, whose only required child is the icon ImageView. inflate creates
 * the layout and bind checks that the icon is present, throwing with its resource name if not.
 */
package com.meldalio.logbook.ui.component.tile.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.ui.component.tile.R;


public final class MstiViewImagetileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView mstiIconImageView;

    private MstiViewImagetileBinding(
            ConstraintLayout rootView,
            ImageView mstiIconImageView
    ) {
        this.rootView = rootView;
        this.mstiIconImageView = mstiIconImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless overload: the root is detached and gets no container layout params.
     */
    public static MstiViewImagetileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MstiViewImagetileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the tile itself. When attachToParent is
        // true, it is added by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.msti_view_imagetile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child, the block either returns or breaks with id set to the icon ID, which
     * becomes the error message. A root that is not a ConstraintLayout throws ClassCastException
     * on the cast.
     */
    public static MstiViewImagetileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.msti_icon_ImageView;
            ImageView mstiIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mstiIconImageView != null) {
                return new MstiViewImagetileBinding((ConstraintLayout) rootView, mstiIconImageView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
