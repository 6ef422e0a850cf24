/*
 * Gives typed access to the views of the double-decker text tile layout: two text views split by a
 * divider, plus badge, shape and foreground images, a text container and a Lottie progress view.
 * Instances come only from inflate or bind. inflate creates the layout and passes its root to
 * bind, which resolves the eight children by ID in a fixed order and throws on the first one it
 * cannot find.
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


public final class MstiViewDoubledeckertileBinding implements ViewBinding {
    /**
     * Private root, returned typed as ConstraintLayout through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView mstiDoubledeckerBadgeImageView;
    public final TextView mstiDoubledeckerBottomTextView;
    public final View mstiDoubledeckerDividerView;
    public final ImageView mstiDoubledeckerForegroundImageView;
    public final ImageView mstiDoubledeckerShapeImageView;
    public final FrameLayout mstiDoubledeckerTextContainerFrameLayout;
    public final TextView mstiDoubledeckerTopTextView;
    /**
     * Same ID as the progress view in the double-decker image tile binding; the lookup is typed as
     * LottieAnimationView, so a view of another class under that ID fails the cast in bind.
     */
    public final LottieAnimationView mstiProgressbar;

    /**
     * Private, so callers cannot build a binding with null or mismatched views; bind is the only
     * caller.
     */
    private MstiViewDoubledeckertileBinding(
            ConstraintLayout rootView,
            ImageView mstiDoubledeckerBadgeImageView,
            TextView mstiDoubledeckerBottomTextView,
            View mstiDoubledeckerDividerView,
            ImageView mstiDoubledeckerForegroundImageView,
            ImageView mstiDoubledeckerShapeImageView,
            FrameLayout mstiDoubledeckerTextContainerFrameLayout,
            TextView mstiDoubledeckerTopTextView,
            LottieAnimationView mstiProgressbar
    ) {
        this.rootView = rootView;
        this.mstiDoubledeckerBadgeImageView = mstiDoubledeckerBadgeImageView;
        this.mstiDoubledeckerBottomTextView = mstiDoubledeckerBottomTextView;
        this.mstiDoubledeckerDividerView = mstiDoubledeckerDividerView;
        this.mstiDoubledeckerForegroundImageView = mstiDoubledeckerForegroundImageView;
        this.mstiDoubledeckerShapeImageView = mstiDoubledeckerShapeImageView;
        this.mstiDoubledeckerTextContainerFrameLayout = mstiDoubledeckerTextContainerFrameLayout;
        this.mstiDoubledeckerTopTextView = mstiDoubledeckerTopTextView;
        this.mstiProgressbar = mstiProgressbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root is neither attached nor given parent layout
     * params.
     */
    public static MstiViewDoubledeckertileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MstiViewDoubledeckertileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the tile itself. When attaching is
        // requested it is done explicitly, and parent must then be non-null.
        View root = inflater.inflate(R.layout.msti_view_doubledeckertile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the top and bottom text views, divider and images in a fixed nested sequence,
     * updating id before each step. A null result skips every later lookup, so only the first gap
     * is reported.
     */
    public static MstiViewDoubledeckertileBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block, rather than returning, is the only way to reach the
        // exception below.
        missingId: {
            id = R.id.msti_doubledecker_BadgeImageView;
            ImageView mstiDoubledeckerBadgeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mstiDoubledeckerBadgeImageView != null) {
                id = R.id.msti_doubledecker_BottomTextView;
                TextView mstiDoubledeckerBottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (mstiDoubledeckerBottomTextView != null) {
                    id = R.id.msti_doubledecker_DividerView;
                    View mstiDoubledeckerDividerView = ViewBindings.findChildViewById(rootView, id);
                    if (mstiDoubledeckerDividerView != null) {
                        id = R.id.msti_doubledecker_foregroundImageView;
                        ImageView mstiDoubledeckerForegroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (mstiDoubledeckerForegroundImageView != null) {
                            id = R.id.msti_doubledecker_ShapeImageView;
                            ImageView mstiDoubledeckerShapeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (mstiDoubledeckerShapeImageView != null) {
                                id = R.id.msti_doubledecker_TextContainerFrameLayout;
                                FrameLayout mstiDoubledeckerTextContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (mstiDoubledeckerTextContainerFrameLayout != null) {
                                    id = R.id.msti_doubledecker_TopTextView;
                                    TextView mstiDoubledeckerTopTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (mstiDoubledeckerTopTextView != null) {
                                        id = R.id.msti_progressbar;
                                        LottieAnimationView mstiProgressbar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                        if (mstiProgressbar != null) {
                                            // All eight views were found. The cast of rootView to
                                            // ConstraintLayout is unchecked here, so a different
                                            // root type throws ClassCastException.
                                            return new MstiViewDoubledeckertileBinding((ConstraintLayout) rootView, mstiDoubledeckerBadgeImageView, mstiDoubledeckerBottomTextView, mstiDoubledeckerDividerView, mstiDoubledeckerForegroundImageView, mstiDoubledeckerShapeImageView, mstiDoubledeckerTextContainerFrameLayout, mstiDoubledeckerTopTextView, mstiProgressbar);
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
        // Example: if the divider is missing, the badge and bottom text lookups have already
        // succeeded and id equals R.id.msti_doubledecker_DividerView, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
