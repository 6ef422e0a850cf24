/*
 * Holds typed references to the views of the cancelled-bolus layout, so a screen can reach them
 * without repeated lookups. Both inflate methods end in bind, and callers that already hold an
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order
 * and builds the object only when all eight are present; otherwise it throws, naming the first id
 * it could not find. Every field is final and set once in the private constructor.
 */
package com.meldalio.pumpcontrol.feature.bolus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.meldalio.pumpcontrol.feature.bolus.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.databrick.BrickView;
import com.meldalio.ui.components.loadingview.core.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class PumpFragmentBolusCancelledBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to NestedScrollView
     * so callers need no cast.
     */
    private final NestedScrollView rootView;

    /**
     * Each public view field is non-null once construction succeeds, because bind throws before
     * the constructor runs if any lookup fails.
     */
    public final SpringButton acceptButton;

    public final TextView alreadyDeliveredTextView;

    public final BrickView bolusBrick;

    public final ConstraintLayout bolusInsulinAmountContainer;

    public final TextView bolusStoppedTextView;

    public final ImageView closeButton;

    /**
     * The layout id is fragment_calibration_confirmation; the field uses the camel-case form of
     * that name.
     */
    public final ConstraintLayout fragmentCalibrationConfirmation;

    public final LoadingView loadingView;

    private PumpFragmentBolusCancelledBinding(NestedScrollView rootView, SpringButton acceptButton,
            TextView alreadyDeliveredTextView, BrickView bolusBrick,
            ConstraintLayout bolusInsulinAmountContainer, TextView bolusStoppedTextView,
            ImageView closeButton, ConstraintLayout fragmentCalibrationConfirmation,
            LoadingView loadingView) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.alreadyDeliveredTextView = alreadyDeliveredTextView;
        this.bolusBrick = bolusBrick;
        this.bolusInsulinAmountContainer = bolusInsulinAmountContainer;
        this.bolusStoppedTextView = bolusStoppedTextView;
        this.closeButton = closeButton;
        this.fragmentCalibrationConfirmation = fragmentCalibrationConfirmation;
        this.loadingView = loadingView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static PumpFragmentBolusCancelledBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the layout root's own layout parameters are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PumpFragmentBolusCancelledBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is requested, because with false
        // LayoutInflater returns the layout's own root rather than the parent, and bind needs that
        // root; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.pump_fragment_bolus_cancelled, parent, false);
        // Attaching by hand keeps the returned root unchanged; attachToParent true needs a
        // non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PumpFragmentBolusCancelledBinding bind(View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.acceptButton;
            SpringButton acceptButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.alreadyDeliveredTextView;
            TextView alreadyDeliveredTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alreadyDeliveredTextView == null) {
                break missingId;
            }

            id = R.id.bolusBrick;
            BrickView bolusBrick = (BrickView) ViewBindings.findChildViewById(rootView, id);
            if (bolusBrick == null) {
                break missingId;
            }

            id = R.id.bolusInsulinAmountContainer;
            ConstraintLayout bolusInsulinAmountContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bolusInsulinAmountContainer == null) {
                break missingId;
            }

            id = R.id.bolusStoppedTextView;
            TextView bolusStoppedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bolusStoppedTextView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fragment_calibration_confirmation;
            ConstraintLayout fragmentCalibrationConfirmation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentCalibrationConfirmation == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a NestedScrollView; any other root
            // type fails here with ClassCastException.
            return new PumpFragmentBolusCancelledBinding((NestedScrollView) rootView, acceptButton, alreadyDeliveredTextView, bolusBrick, bolusInsulinAmountContainer, bolusStoppedTextView, closeButton, fragmentCalibrationConfirmation, loadingView);
        }
        // Reached only by a break, so id holds the id that was not found; e.g. if acceptButton and
        // alreadyDeliveredTextView are found but bolusBrick is not, the message names bolusBrick's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
