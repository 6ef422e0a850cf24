/*
 * Binds the card_widget_descriptive_item layout, an item row made of a Lottie animation view and
 * two text views inside a ConstraintLayout root. inflate creates the row and passes it to bind,
 * which takes the root as constraintLayout and then finds the three children by ID in a fixed
 * order. The first child it cannot find ends binding with a NullPointerException carrying that
 * child's resource name.
 */
package com.meldalio.ui.components.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalio.ui.components.cards.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CardWidgetDescriptiveItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView; bind assigns both from a single cast of the root.
     */
    public final ConstraintLayout constraintLayout;

    public final LottieAnimationView descriptiveWidgetImage;

    public final AppCompatTextView descriptiveWidgetText;

    public final AppCompatTextView descriptiveWidgetTitle;

    private CardWidgetDescriptiveItemBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayout,
            LottieAnimationView descriptiveWidgetImage,
            AppCompatTextView descriptiveWidgetText,
            AppCompatTextView descriptiveWidgetTitle) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.descriptiveWidgetImage = descriptiveWidgetImage;
        this.descriptiveWidgetText = descriptiveWidgetText;
        this.descriptiveWidgetTitle = descriptiveWidgetTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardWidgetDescriptiveItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardWidgetDescriptiveItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is passed as false, so inflate returns the row itself; with attachToParent true,
        // a null parent makes addView throw.
        View root = inflater.inflate(R.layout.card_widget_descriptive_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardWidgetDescriptiveItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any ID is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // From here on, id is set before each search so that a break can report exactly which
            // view was missing; the checks run image, text, title, and the first absence wins.
            id = R.id.descriptiveWidgetImage;
            LottieAnimationView descriptiveWidgetImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (descriptiveWidgetImage == null) {
                break missingId;
            }

            id = R.id.descriptiveWidgetText;
            AppCompatTextView descriptiveWidgetText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptiveWidgetText == null) {
                break missingId;
            }

            id = R.id.descriptiveWidgetTitle;
            AppCompatTextView descriptiveWidgetTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptiveWidgetTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed, so no public field of the result is
            // null.
            return new CardWidgetDescriptiveItemBinding((ConstraintLayout) rootView,
                    constraintLayout, descriptiveWidgetImage, descriptiveWidgetText,
                    descriptiveWidgetTitle);
        }
        // Maps the failing ID to its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
