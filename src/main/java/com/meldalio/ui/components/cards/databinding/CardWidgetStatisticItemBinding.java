/*
 * Binds the card_widget_statistic_item layout: a ConstraintLayout root with one Lottie animation
 * view and two text views, named as a title and a unit. inflate builds the row and hands it to
 * bind. bind casts the root, looks up the three children by ID in order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class CardWidgetStatisticItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The same view as rootView, because bind sets both from one cast of the root.
     */
    public final ConstraintLayout constraintLayout;

    public final LottieAnimationView statisticWidgetImage;

    public final AppCompatTextView statisticWidgetTitle;

    public final AppCompatTextView statisticWidgetUnit;

    private CardWidgetStatisticItemBinding(ConstraintLayout rootView,
            ConstraintLayout constraintLayout,
            LottieAnimationView statisticWidgetImage,
            AppCompatTextView statisticWidgetTitle,
            AppCompatTextView statisticWidgetUnit) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.statisticWidgetImage = statisticWidgetImage;
        this.statisticWidgetTitle = statisticWidgetTitle;
        this.statisticWidgetUnit = statisticWidgetUnit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardWidgetStatisticItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardWidgetStatisticItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Returns the inflated row instead of the parent because attach is false; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.card_widget_statistic_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardWidgetStatisticItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root cast runs first, so a wrong root type fails with ClassCastException before
            // any child lookup.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // Each lookup records its ID in id first; if statisticWidgetTitle is missing, for
            // example, the image has already been found and the break leaves id equal to
            // R.id.statisticWidgetTitle.
            id = R.id.statisticWidgetImage;
            LottieAnimationView statisticWidgetImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (statisticWidgetImage == null) {
                break missingId;
            }

            id = R.id.statisticWidgetTitle;
            AppCompatTextView statisticWidgetTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statisticWidgetTitle == null) {
                break missingId;
            }

            id = R.id.statisticWidgetUnit;
            AppCompatTextView statisticWidgetUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statisticWidgetUnit == null) {
                break missingId;
            }

            // All three lookups have returned views by this point, so every field of the binding
            // is set.
            return new CardWidgetStatisticItemBinding((ConstraintLayout) rootView, constraintLayout,
                    statisticWidgetImage, statisticWidgetTitle, statisticWidgetUnit);
        }
        // Gives the exception message the resource name of the missing view instead of its numeric
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
