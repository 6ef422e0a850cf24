/*
 * Gives typed access to the views of the double-decker image tile layout, so callers can reach
 * them without repeated lookups. The constructor is private, so instances come only from inflate
 * or bind. inflate builds the layout and passes its root to bind. bind looks up each of the eight
 * required child views by ID and throws as soon as one is absent.
 */
package com.meldalio.logbook.ui.component.tile.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.logbook.ui.component.tile.R;


public final class MstiViewDoubledeckerImagetileBinding implements ViewBinding {
    /**
     * Root of the hierarchy, kept private and returned by getRoot, so the ViewBinding contract
     * hands it back already typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * The text container is found under the msti_doubledecker_ ID, the same one the double-decker
     * text tile binding uses, while every other child here uses a doubledeckerimage ID.
     */
    public final FrameLayout mstiDoubledeckerTextContainerFrameLayout;
    public final ImageView mstiDoubledeckerimageBadgeImageView;
    public final TextView mstiDoubledeckerimageBottomTextView;
    public final View mstiDoubledeckerimageDividerView;
    public final ImageView mstiDoubledeckerimageForegroundImageView;
    public final ImageView mstiDoubledeckerimageShapeImageView;
    public final ImageView mstiDoubledeckerimageTopImageView;
    /**
     * Lottie animation view reached through the msti_progressbar ID, which the double-decker text
     * tile binding also looks up.
     */
    public final LottieAnimationView mstiProgressbar;

    /**
     * Private, so every instance goes through bind, which passes a non-null reference for every
     * argument.
     */
    private MstiViewDoubledeckerImagetileBinding(
            ConstraintLayout rootView,
            FrameLayout mstiDoubledeckerTextContainerFrameLayout,
            ImageView mstiDoubledeckerimageBadgeImageView,
            TextView mstiDoubledeckerimageBottomTextView,
            View mstiDoubledeckerimageDividerView,
            ImageView mstiDoubledeckerimageForegroundImageView,
            ImageView mstiDoubledeckerimageShapeImageView,
            ImageView mstiDoubledeckerimageTopImageView,
            LottieAnimationView mstiProgressbar
    ) {
        this.rootView = rootView;
        this.mstiDoubledeckerTextContainerFrameLayout = mstiDoubledeckerTextContainerFrameLayout;
        this.mstiDoubledeckerimageBadgeImageView = mstiDoubledeckerimageBadgeImageView;
        this.mstiDoubledeckerimageBottomTextView = mstiDoubledeckerimageBottomTextView;
        this.mstiDoubledeckerimageDividerView = mstiDoubledeckerimageDividerView;
        this.mstiDoubledeckerimageForegroundImageView = mstiDoubledeckerimageForegroundImageView;
        this.mstiDoubledeckerimageShapeImageView = mstiDoubledeckerimageShapeImageView;
        this.mstiDoubledeckerimageTopImageView = mstiDoubledeckerimageTopImageView;
        this.mstiProgressbar = mstiProgressbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container; the caller must place it in a view tree.
     */
    public static MstiViewDoubledeckerImagetileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MstiViewDoubledeckerImagetileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so parent only supplies layout params; attaching by hand below
        // keeps root pointing at the tile rather than at parent. When attachToParent is true,
        // parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.msti_view_doubledecker_imagetile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous null check, so the walk stops at the first view it
     * cannot find. id is reassigned before every lookup, so after a break it still holds the ID of
     * the view that was missing.
     */
    public static MstiViewDoubledeckerImagetileBinding bind(View rootView) {
        int id;
        // Labeled block: any failed check falls out to the break, which skips the return and lands
        // on the error path below.
        missingId: {
            id = R.id.msti_doubledecker_TextContainerFrameLayout;
            FrameLayout mstiDoubledeckerTextContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mstiDoubledeckerTextContainerFrameLayout != null) {
                id = R.id.msti_doubledeckerimage_BadgeImageView;
                ImageView mstiDoubledeckerimageBadgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (mstiDoubledeckerimageBadgeImageView != null) {
                    id = R.id.msti_doubledeckerimage_BottomTextView;
                    TextView mstiDoubledeckerimageBottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (mstiDoubledeckerimageBottomTextView != null) {
                        id = R.id.msti_doubledeckerimage_DividerView;
                        View mstiDoubledeckerimageDividerView = ViewBindings.findChildViewById(rootView, id);
                        if (mstiDoubledeckerimageDividerView != null) {
                            id = R.id.msti_doubledeckerimage_foregroundImageView;
                            ImageView mstiDoubledeckerimageForegroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (mstiDoubledeckerimageForegroundImageView != null) {
                                id = R.id.msti_doubledeckerimage_ShapeImageView;
                                ImageView mstiDoubledeckerimageShapeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (mstiDoubledeckerimageShapeImageView != null) {
                                    id = R.id.msti_doubledeckerimage_TopImageView;
                                    ImageView mstiDoubledeckerimageTopImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (mstiDoubledeckerimageTopImageView != null) {
                                        id = R.id.msti_progressbar;
                                        LottieAnimationView mstiProgressbar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                        if (mstiProgressbar != null) {
                                            // Reached only when all eight lookups succeeded. The
                                            // cast means a root that is not a ConstraintLayout
                                            // throws ClassCastException rather than the
                                            // missing-view error.
                                            return new MstiViewDoubledeckerImagetileBinding((ConstraintLayout) rootView, mstiDoubledeckerTextContainerFrameLayout, mstiDoubledeckerimageBadgeImageView, mstiDoubledeckerimageBottomTextView, mstiDoubledeckerimageDividerView, mstiDoubledeckerimageForegroundImageView, mstiDoubledeckerimageShapeImageView, mstiDoubledeckerimageTopImageView, mstiProgressbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the ID of the first missing view into its resource name. For example, if the badge
        // view is absent, id still equals R.id.msti_doubledeckerimage_BadgeImageView, so the
        // message names that entry and the views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
