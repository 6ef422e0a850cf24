/*
 * Holds typed references to the views of a labeled tile layout with a SimpleTileView, two TextView
 * labels and a FrameLayout container under a ConstraintLayout root. The inflate overloads create
 * the layout and pass its root to bind. bind resolves each child by id in a fixed order and
 * returns the binding, or throws as soon as one child is absent.
 */
package com.meldalio.logbook.common.logentrytile.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.logentrytile.R;
import com.meldalio.logbook.ui.component.tile.SimpleTileView;

import androidx.viewbinding.ViewBinding;

public final class MsltiLabeledSimpletileViewholderBinding implements ViewBinding {
    /**
     * Given out by getRoot; the cast to ConstraintLayout happens in bind only once every child
     * lookup has succeeded.
     */
    private final ConstraintLayout rootView;

    public final TextView lowerLabel;

    public final SimpleTileView tile;

    public final FrameLayout tileContainer;

    public final TextView upperLabel;

    private MsltiLabeledSimpletileViewholderBinding(ConstraintLayout rootView, TextView lowerLabel,
            SimpleTileView tile, FrameLayout tileContainer, TextView upperLabel) {
        this.rootView = rootView;
        this.lowerLabel = lowerLabel;
        this.tile = tile;
        this.tileContainer = tileContainer;
        this.upperLabel = upperLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the caller decides where the root view goes.
     */
    public static MsltiLabeledSimpletileViewholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MsltiLabeledSimpletileViewholderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches; addView runs only when attachToParent is true, and
        // with a null parent that call throws NullPointerException.
        View root = inflater.inflate(R.layout.mslti_labeled_simpletile_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MsltiLabeledSimpletileViewholderBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and leaves id set to the id that failed,
        // which the error message then uses.
        missingId: {
            // Order is lowerLabel, tile, tile_container, upperLabel; the first missing view ends
            // the search, so a missing lowerLabel is reported even if others are also absent.
            id = R.id.lowerLabel;
            TextView lowerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lowerLabel == null) {
                break missingId;
            }
            id = R.id.tile;
            SimpleTileView tile = (SimpleTileView) ViewBindings.findChildViewById(rootView, id);
            if (tile == null) {
                break missingId;
            }
            id = R.id.tile_container;
            FrameLayout tileContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tileContainer == null) {
                break missingId;
            }
            id = R.id.upperLabel;
            TextView upperLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (upperLabel == null) {
                break missingId;
            }
            return new MsltiLabeledSimpletileViewholderBinding((ConstraintLayout) rootView, lowerLabel, tile, tileContainer, upperLabel);
        }
        // Resolves the id to its resource name for a readable NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
