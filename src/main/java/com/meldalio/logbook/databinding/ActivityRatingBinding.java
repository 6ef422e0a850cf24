/*
 * Wraps the rating card layout so callers reach its close ImageView, three SpringButton children
 * and a Flow helper through typed fields instead of repeated id lookups. Both inflate overloads
 * read the layout and pass the new root to bind. bind finds each child by id in a fixed order and
 * builds the single instance through the private constructor. Every field is set once there and
 * never reassigned, so a binding stays tied to the views it was built from.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class ActivityRatingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final SpringButton rateLater;

    @NonNull
    public final SpringButton rateNever;

    @NonNull
    public final SpringButton rateNow;

    @NonNull
    public final Flow ratingButtonsViewFlow;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already been
     * checked non-null.
     */
    private ActivityRatingBinding(@NonNull CardView rootView, @NonNull ImageView closeButton,
            @NonNull SpringButton rateLater, @NonNull SpringButton rateNever,
            @NonNull SpringButton rateNow, @NonNull Flow ratingButtonsViewFlow) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.rateLater = rateLater;
        this.rateNever = rateNever;
        this.rateNow = rateNow;
        this.ratingButtonsViewFlow = ratingButtonsViewFlow;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the next step, so bind receives the same root whether or not it
        // gets attached.
        View root = inflater.inflate(R.layout.activity_rating, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRatingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result that breaks out of this block leaves id
        // naming the first missing view; later views are not searched.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.rateLater;
            SpringButton rateLater = ViewBindings.findChildViewById(rootView, id);
            if (rateLater == null) {
                break missingId;
            }

            id = R.id.rateNever;
            SpringButton rateNever = ViewBindings.findChildViewById(rootView, id);
            if (rateNever == null) {
                break missingId;
            }

            id = R.id.rateNow;
            SpringButton rateNow = ViewBindings.findChildViewById(rootView, id);
            if (rateNow == null) {
                break missingId;
            }

            id = R.id.rating_buttons_view_flow;
            Flow ratingButtonsViewFlow = ViewBindings.findChildViewById(rootView, id);
            if (ratingButtonsViewFlow == null) {
                break missingId;
            }

            // The root is cast to CardView, so a layout with any other root type fails here with
            // ClassCastException.
            return new ActivityRatingBinding((CardView) rootView, closeButton, rateLater, rateNever,
                    rateNow, ratingButtonsViewFlow);
        }
        // For example, if only rateNow is absent, the break leaves id at R.id.rateNow, and the
        // message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
