/*
 * Holds typed references to the views of a labeled tile layout: a ConstraintLayout root, two
 * TextView labels, a FrameLayout container and a DoubleDeckerTileView. The inflate overloads
 * create the layout and hand its root to bind. bind looks up each child by id in a fixed order and
 * either returns a filled binding or throws at the first id it can't find.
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
import com.meldalio.logbook.ui.component.tile.DoubleDeckerTileView;

import androidx.viewbinding.ViewBinding;

public final class MsltiLabeledDoubledeckertileViewholderBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inspected view to ConstraintLayout only after all four
     * children are found.
     */
    private final ConstraintLayout rootView;

    public final TextView lowerLabel;

    public final DoubleDeckerTileView tile;

    public final FrameLayout tileContainer;

    public final TextView upperLabel;

    private MsltiLabeledDoubledeckertileViewholderBinding(ConstraintLayout rootView,
            TextView lowerLabel, DoubleDeckerTileView tile, FrameLayout tileContainer,
            TextView upperLabel) {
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
     * Inflates with no parent and attaches nothing, leaving the caller to place the root view.
     */
    public static MsltiLabeledDoubledeckertileViewholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MsltiLabeledDoubledeckertileViewholderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the root is added by hand only when asked, so
        // attachToParent true with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.mslti_labeled_doubledeckertile_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MsltiLabeledDoubledeckertileViewholderBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id that was not found.
        missingId: {
            // Lookups run lowerLabel, tile, tile_container, upperLabel, and only the first absent
            // one is reported; if both tile and upperLabel are missing, the message names tile.
            id = R.id.lowerLabel;
            TextView lowerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lowerLabel == null) {
                break missingId;
            }
            id = R.id.tile;
            DoubleDeckerTileView tile = (DoubleDeckerTileView) ViewBindings.findChildViewById(rootView, id);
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
            return new MsltiLabeledDoubledeckertileViewholderBinding((ConstraintLayout) rootView, lowerLabel, tile, tileContainer, upperLabel);
        }
        // Turns the numeric id into its resource name so the NullPointerException message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
