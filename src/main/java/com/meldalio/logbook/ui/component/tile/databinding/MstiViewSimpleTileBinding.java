/*
 * Gives typed access to the simple tile layout: top and bottom text in a linear container, a
 * middle guideline, and badge, shape and foreground images on a ConstraintLayout root. inflate
 * builds the layout and bind resolves seven children by ID. The root itself is exposed twice, as
 * getRoot and as mstiRootView, and bind fails on the first missing child.
 */
package com.meldalio.logbook.ui.component.tile.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.ui.component.tile.R;


public final class MstiViewSimpleTileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Guideline, which bind requires like any other child; its absence throws
     * the same missing-view error.
     */
    public final Guideline middle;
    public final ImageView mstiBadgeImageView;
    public final TextView mstiBottomTextView;
    public final ImageView mstiForegroundImageView;
    /**
     * Holds the same object as rootView. It is filled from the root rather than by lookup, so it
     * can never be missing.
     */
    public final ConstraintLayout mstiRootView;
    public final ImageView mstiShapeImageView;
    public final LinearLayout mstiTextContainerLinearLayout;
    public final TextView mstiTopTextView;

    private MstiViewSimpleTileBinding(
            ConstraintLayout rootView,
            Guideline middle,
            ImageView mstiBadgeImageView,
            TextView mstiBottomTextView,
            ImageView mstiForegroundImageView,
            ConstraintLayout mstiRootView,
            ImageView mstiShapeImageView,
            LinearLayout mstiTextContainerLinearLayout,
            TextView mstiTopTextView
    ) {
        this.rootView = rootView;
        this.middle = middle;
        this.mstiBadgeImageView = mstiBadgeImageView;
        this.mstiBottomTextView = mstiBottomTextView;
        this.mstiForegroundImageView = mstiForegroundImageView;
        this.mstiRootView = mstiRootView;
        this.mstiShapeImageView = mstiShapeImageView;
        this.mstiTextContainerLinearLayout = mstiTextContainerLinearLayout;
        this.mstiTopTextView = mstiTopTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root unattached and without container layout params.
     */
    public static MstiViewSimpleTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MstiViewSimpleTileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is the tile; attaching happens by hand
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.msti_view_simple_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in a fixed nested order, updating id before each lookup so a break
     * leaves id naming the first child not found. Example: if the shape image is absent, the
     * guideline, badge, bottom text and foreground lookups have succeeded, and id equals
     * R.id.msti_shapeImageView when the block breaks.
     */
    public static MstiViewSimpleTileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.middle;
            Guideline middle = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (middle != null) {
                id = R.id.msti_badgeImageView;
                ImageView mstiBadgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mstiBadgeImageView != null) {
                    id = R.id.msti_bottomTextView;
                    TextView mstiBottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (mstiBottomTextView != null) {
                        id = R.id.msti_foregroundImageView;
                        ImageView mstiForegroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (mstiForegroundImageView != null) {
                            // The root is cast rather than searched for, because it is the view
                            // this field stands for. The cast sits at this point in the chain, so
                            // a non-ConstraintLayout root throws ClassCastException only once the
                            // first four lookups have succeeded.
                            ConstraintLayout mstiRootView = (ConstraintLayout) rootView;
                            id = R.id.msti_shapeImageView;
                            ImageView mstiShapeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (mstiShapeImageView != null) {
                                id = R.id.msti_textContainerLinearLayout;
                                LinearLayout mstiTextContainerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (mstiTextContainerLinearLayout != null) {
                                    id = R.id.msti_topTextView;
                                    TextView mstiTopTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (mstiTopTextView != null) {
                                        return new MstiViewSimpleTileBinding((ConstraintLayout) rootView, middle, mstiBadgeImageView, mstiBottomTextView, mstiForegroundImageView, mstiRootView, mstiShapeImageView, mstiTextContainerLinearLayout, mstiTopTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on any failed check; it leaves the labeled block so the exception below
            // reports id.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
