/*
 * Holds typed references to the views of the card_card layout so callers can reach each one
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each required child by ID, casts it and stores it in an immutable holder. bind
 * can also be called on a root that was inflated elsewhere. If a child is missing, binding stops
 * with a NullPointerException that names the resource, so a layout edit that drops or renames one
 * of these IDs fails here instead of later. getRoot returns the CardView that contains every other
 * field.
 */
package com.meldalio.ui.components.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.cards.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardCardBinding implements ViewBinding {
    /**
     * Top of the bound tree and the value getRoot returns; it must be a CardView, because bind
     * casts the root to that type.
     */
    private final CardView rootView;

    public final Barrier buttonBarrier;

    public final AppCompatTextView cardBodyTextView;

    public final AppCompatImageView cardCloseButton;

    /**
     * The same object as rootView, since bind fills it by casting the root instead of searching
     * its children.
     */
    public final CardView cardContainer;

    public final LottieAnimationView cardImage;

    public final SpringButton cardPrimaryButton;

    public final ConstraintLayout cardRoot;

    public final AppCompatTextView cardTitleTextView;

    public final Space closeButtonAnchor;

    public final LottieAnimationView loadingIndicator;

    public final Barrier topBarrier;

    private CardCardBinding(CardView rootView, Barrier buttonBarrier,
            AppCompatTextView cardBodyTextView, AppCompatImageView cardCloseButton,
            CardView cardContainer, LottieAnimationView cardImage,
            SpringButton cardPrimaryButton, ConstraintLayout cardRoot,
            AppCompatTextView cardTitleTextView, Space closeButtonAnchor,
            LottieAnimationView loadingIndicator, Barrier topBarrier) {
        this.rootView = rootView;
        this.buttonBarrier = buttonBarrier;
        this.cardBodyTextView = cardBodyTextView;
        this.cardCloseButton = cardCloseButton;
        this.cardContainer = cardContainer;
        this.cardImage = cardImage;
        this.cardPrimaryButton = cardPrimaryButton;
        this.cardRoot = cardRoot;
        this.cardTitleTextView = cardTitleTextView;
        this.closeButtonAnchor = closeButtonAnchor;
        this.loadingIndicator = loadingIndicator;
        this.topBarrier = topBarrier;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is returned
     * detached.
     */
    public static CardCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes LayoutInflater return the inflated root instead
        // of the parent, and the root is added by hand afterwards; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.card_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardCardBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id holding the first missing view in the order listed here; for example, if
        // cardImage is absent but the three views before it exist, id equals R.id.cardImage and
        // the exception names that resource.
        missingId: {
            id = R.id.buttonBarrier;
            Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (buttonBarrier == null) {
                break missingId;
            }

            id = R.id.cardBodyTextView;
            AppCompatTextView cardBodyTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardBodyTextView == null) {
                break missingId;
            }

            id = R.id.cardCloseButton;
            AppCompatImageView cardCloseButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardCloseButton == null) {
                break missingId;
            }

            // The card itself is the root, so it is cast directly rather than looked up; a root
            // that is not a CardView throws ClassCastException at this point.
            CardView cardContainer = (CardView) rootView;

            id = R.id.cardImage;
            LottieAnimationView cardImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.cardPrimaryButton;
            SpringButton cardPrimaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (cardPrimaryButton == null) {
                break missingId;
            }

            id = R.id.cardRoot;
            ConstraintLayout cardRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            id = R.id.cardTitleTextView;
            AppCompatTextView cardTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTitleTextView == null) {
                break missingId;
            }

            id = R.id.closeButtonAnchor;
            Space closeButtonAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (closeButtonAnchor == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            LottieAnimationView loadingIndicator = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.topBarrier;
            Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            // Reached only after all ten lookups return non-null, so every public field of the new
            // binding is set.
            return new CardCardBinding((CardView) rootView, buttonBarrier, cardBodyTextView,
                    cardCloseButton, cardContainer, cardImage, cardPrimaryButton, cardRoot,
                    cardTitleTextView, closeButtonAnchor, loadingIndicator, topBarrier);
        }
        // Turns the numeric ID into its resource name, so the exception message identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
